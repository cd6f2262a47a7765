/*
 * Binds stations into card rows that hold an image, a title, a type label and a container that
 * starts playback on click. When showHeader is set, a row shows the station title, its name and a
 * type label chosen by whether the type equals live. Otherwise the name goes in the title slot,
 * the progress bar is hidden and the label is chosen by whether the type equals podcast. The click
 * listener's variant is 0 in header mode and 1 otherwise.
 */
package app.stations;

import app.ui.binding.BottomSheetLayoutBinding;

import app.base.BaseAdapter;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.player.PlayerServiceCompanion;

import app.recycler.BaseViewHolder;

import text.ListUtils;
import app.views.ViewUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.news.models.Station;
import kh.gov.information.app.ui.news.services.PlayerService;

public final class StationAdapter extends BaseAdapter {
    /**
     * Read by getItemCount and by the click listener, which copies the whole list into the
     * player's playlist; a null list throws on size.
     */
    public List stations;
    /**
     * Chooses which texts are filled and which listener variant each row gets.
     */
    public boolean showHeader;

    @Override
    public final int getItemCount() {
        return stations.size();
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder baseViewHolder, final int position) {
        final Station station = (Station) stations.get(position);
        // The same resource serves as both the placeholder and the error image.
        final BaseRequestOptions options = new RequestOptions().placeholder(2131755008).error(2131755008);
        if (baseViewHolder instanceof StationViewHolder) {
            final StationViewHolder stationViewHolder = (StationViewHolder) baseViewHolder;
            final Activity activity = this.activity;
            final RequestManager requestManager = Glide.with(activity.getApplicationContext());
            requestManager.setDefaultRequestOptions((RequestOptions) options);
            final String trim = ListUtils.trim(station.getImage()).toString();
            requestManager.load(trim).into((ImageView) stationViewHolder.binding.imageView);
            // Every branch below sets this to the row container, so the whole row takes the click.
            View listener;
            if (this.showHeader) {
                ((KHBTextView) stationViewHolder.binding.titleText).setText(station.getTitle());
                final String name = station.getName(activity);
                ((KHTextView) stationViewHolder.binding.nameText).setText(name);
                final TextView typeText = (KHTextView) stationViewHolder.binding.typeText;
                label2:
                {
                    label5:
                    {
                        // typeText is made visible only in header mode; in the other mode its
                        // visibility stays as the layout or an earlier bind left it.
                        typeText.setVisibility(View.VISIBLE);

                        final String liveType = ("live");
                        // Objects.equals keeps a null type from throwing. A null type or any type
                        // other than live jumps past this block and gets the first label.
                        if (Objects.equals(station.getType(), liveType)) {
                            break label5;
                        }
                        ((TextView) stationViewHolder.binding.typeText).setText("ផ្សាយទុក");
                        listener = ((LinearLayout) stationViewHolder.binding.container);
                        break label2;
                    }

                    ((TextView) stationViewHolder.binding.typeText).setText("ផ្សាយផ្ទាល់");
                    listener = ((LinearLayout) stationViewHolder.binding.container);
                }
            } else {
                final BottomSheetLayoutBinding binding = stationViewHolder.binding;
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                final String name = station.getName(activity);
                ((KHBTextView) stationViewHolder.binding.titleText).setText(name);
                label3: {
                    final String podcastType = ("podcast");
                    // Here the test is for podcast instead. A podcast type gets the first label,
                    // and anything else, including live or null, gets the second, so a type that
                    // is neither live nor podcast is labelled differently in the two modes.
                    if (Objects.equals(station.getType(), podcastType)) {
                        ((TextView) stationViewHolder.binding.typeText).setText("ផ្សាយទុក");
                        listener = ((LinearLayout) stationViewHolder.binding.container);
                        break label3;
                    }
                    ((TextView) stationViewHolder.binding.typeText).setText("ផ្សាយផ្ទាល់");
                    listener = ((LinearLayout) stationViewHolder.binding.container);
                }
            }
            // Variant 0 is used for header rows and 1 otherwise; for example, a row at position 2
            // with showHeader false gets StationClickListener(this, 2, 1).
            listener.setOnClickListener(new StationClickListener(this, position, this.showHeader ? 0 : 1));
            final PlayerServiceCompanion companion = PlayerService.Companion;
            ((ProgressBar) (((StationViewHolder) baseViewHolder).binding.progressBar)).setVisibility(View.GONE);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row uses the same card layout, whatever viewType is passed.
        final View inflate = ViewUtils.inflate(this.activity, 2131558558, viewGroup, false, "inflate(...)");
        return new StationViewHolder(inflate);
    }

    public StationAdapter(final Activity activity) {
        super(activity);
    }
}
