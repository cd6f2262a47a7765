/*
 * View holder whose ImageTextBinding field stays null until assigned after construction.
 */
package app.elibrary;

import android.view.View;

import app.recycler.ViewHolder;
import app.ui.binding.ImageTextBinding;

public final class ChipHolder extends ViewHolder {
    public ImageTextBinding binding;

    public ChipHolder(View itemView) {
        super(itemView);
    }
}
