/*
 * View holder whose SliderBinding field stays null until assigned after construction.
 */
package app.elibrary;

import android.view.View;

import app.recycler.ViewHolder;
import app.ui.binding.SliderBinding;

//ViewHolder
public final class ListHolder extends ViewHolder {
    public SliderBinding binding;
    public ListHolder(View itemView) {
        super(itemView);
    }
}
