/*
 * A RecyclerView holder for lesson rows that resolves the four row views once, when the holder is
 * created, and keeps them in a nested Binding for the adapter to fill on each bind.
 */
package app.ui.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.gov.information.app.R;

/**
 * A lesson row of MainMenuAdapter mode 0 (R.layout.learning_item_layout): the lesson image, its
 * title, a subtitle and the clickable container. The binding is made from the row view when the
 * holder is; a row without one of these views fails here, naming the missing id.
 */
public final class LessonHolder extends RecyclerView.ViewHolder {

    public final Binding binding;

    public LessonHolder(View itemView) {
        super(itemView);
        this.binding = new Binding(itemView);
    }

    /** The views of one lesson row. */
    public static final class Binding {
        public final LinearLayout container;
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        Binding(View view) {
            this.container = require(view, R.id.container);
            this.image = require(view, R.id.image);
            this.title = require(view, R.id.title);
            this.subtitle = require(view, R.id.subtitle);
        }

        /**
         * findViewById searches the row and its descendants, so a layout mismatch fails as soon as
         * the holder is created rather than at bind time. T is inferred from the field being
         * assigned, so a view of the wrong type fails with a ClassCastException at that
         * assignment.
         */
        private static <T extends View> T require(View view, int id) {
            T child = view.findViewById(id);
            if (child == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
            return child;
        }
    }
}
