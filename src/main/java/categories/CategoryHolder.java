/*
 * Looks up the cell's views once when the holder is created and keeps them in an ImageTextBinding
 * for the adapter to fill.
 */
package categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.BaseHolder;
import app.ui.binding.ImageTextBinding;
import app.views.ViewUtils;

/** Cell of item_category (e-library categories): logo image or name, in a container. */
public final class CategoryHolder extends BaseHolder {

    public final ImageTextBinding binding;

    public CategoryHolder(View itemView) {
        super(itemView);
        // Each lookup falls back to the first view of its type when the id is missing.
        LinearLayout container = ViewUtils.find(itemView, "container", LinearLayout.class, 0);
        binding = new ImageTextBinding(
                ViewUtils.find(itemView, "imageView", ImageView.class, 0),
                container,
                ViewUtils.find(itemView, "titleText", TextView.class, 0));
    }
}
