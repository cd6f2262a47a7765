/*
 * View holder that resolves its views once, at construction, by name and expected type through
 * ViewUtils.find, and keeps them in a Binding.
 */
package app.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;
import app.views.ViewUtils;

/** Row of item_news in the home list: the title and the clickable container. */
public final class NewsViewHolder extends BaseViewHolder {

    public final Binding binding;

    public NewsViewHolder(View itemView) {
        super(itemView);
        binding = new Binding(itemView);
    }

    public static final class Binding {
        public final Object root;
        /**
         * The fields are typed Object, so callers cast to the view class they need.
         */
        public final Object titleText;
        public final Object container;

        Binding(View view) {
            root = view;
            titleText = ViewUtils.find(view, "titleText", TextView.class, 0);
            LinearLayout layout = ViewUtils.find(view, "container", LinearLayout.class, 0);
            // If no container layout is found, the row's root view stands in, so a click listener
            // can always be set on container.
            container = layout != null ? layout : view;
        }
    }
}
