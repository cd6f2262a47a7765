package app.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.recycler.BaseViewHolder;
import app.views.ViewUtils;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.common.views.KHTextView;

/** Station row of item_station_en in the home list: name, subtitle, image and container. */
public final class StationTitleHolder extends BaseViewHolder {

    public final Binding binding;

    public StationTitleHolder(View itemView) {
        super(itemView);
        binding = new Binding(itemView);
    }

    public static final class Binding {
        public final Object root;
        public final Object nameText;
        public final Object subtitleText;
        public final Object imageView;
        public final Object container;

        Binding(View view) {
            root = view;
            nameText = ViewUtils.find(view, "nameText", KHBTextView.class, 0);
            subtitleText = ViewUtils.find(view, "subtitleText", KHTextView.class, -1);
            imageView = ViewUtils.find(view, "imageView", ImageView.class, 0);
            LinearLayout layout = ViewUtils.find(view, "container", LinearLayout.class, 0);
            container = layout != null ? layout : view;
        }
    }
}
