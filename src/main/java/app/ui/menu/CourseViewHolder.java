/*
 * A BaseViewHolder for course tiles that binds its ImageTextBinding once, in the constructor, so
 * each later bind reuses the views already found.
 */
package app.ui.menu;

import android.view.View;

import app.recycler.BaseViewHolder;
import app.ui.binding.ImageTextBinding;

/**
 * A course tile of HomeAdapter mode 0 (R.layout.item_course): the course avatar, its name and
 * the clickable layout around them. The binding is made from the row view when the holder is.
 */
public final class CourseViewHolder extends BaseViewHolder {

    public final ImageTextBinding binding;

    public CourseViewHolder(View itemView) {
        super(itemView);
        this.binding = ImageTextBinding.bind(itemView);
    }
}
