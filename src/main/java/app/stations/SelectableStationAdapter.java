/*
 * Shows stations as square tiles with an image and a name, and gives the tile at selectedPosition
 * a different name color from the rest. Each bind loads the station image through Glide with one
 * shared placeholder and error image. It also attaches an ItemClickListener that carries the
 * adapter, the position and the station.
 */
package app.stations;

import app.base.BaseAdapter;

import app.recycler.BaseViewHolder;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import text.ListUtils;
import app.views.ViewUtils;

import app.callbacks.ValueCallback;

import ui.listeners.ItemClickListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import kh.gov.information.app.ui.news.models.Station;

public final class SelectableStationAdapter extends BaseAdapter {
    /**
     * Must be set before the list is shown, because getItemCount reads its size and a null list
     * throws.
     */
    public List stations;
    public ValueCallback callback;
    /**
     * Read only while binding, so a change shows on a tile only after that tile is bound again.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return this.stations.size();
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder baseViewHolder, final int position) {
        final Station station = (Station) this.stations.get(position);
        // The same resource serves as both the placeholder and the error image, so a failed load
        // looks like one still loading.
        final BaseRequestOptions options = new RequestOptions().placeholder(2131755008).error(2131755008);
        // Holders of any other type are left unbound.
        if (baseViewHolder instanceof SquareStationViewHolder) {
            final SquareStationViewHolder squareStationViewHolder = (SquareStationViewHolder)baseViewHolder;
            // activity comes from BaseAdapter, which receives it through this adapter's
            // constructor.
            final Activity activity = this.activity;
            final RequestManager requestManager = Glide.with(activity.getApplicationContext());
            requestManager.setDefaultRequestOptions((RequestOptions)options);
            final String trim = ListUtils.trim(station.getImage()).toString();
            requestManager.load(trim).into(squareStationViewHolder.binding.imageView);
            final String name = station.getName(activity);
            final TextView textView = squareStationViewHolder.binding.textView;
            textView.setText(name);
            // The listener captures the position at bind time, along with the station object
            // itself.
            squareStationViewHolder.binding.container.setOnClickListener(new ItemClickListener(this, position, station, 6));
            // The selected station's name gets the highlight color.
            textView.setTextColor(ContextCompat.getColor(activity, (position != this.selectedPosition) ? 2131099721 : 2131100455));
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row uses the same tile layout, whatever viewType is passed.
        final View inflate = ViewUtils.inflate(this.activity, 2131558565, viewGroup, false, "inflate(...)");
        return new SquareStationViewHolder(inflate);
    }

    public SelectableStationAdapter(final Activity activity) {
        super(activity);
    }
}
