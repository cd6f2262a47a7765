/*
 * The binding field is null after construction and has to be set before the slider row is bound.
 */
package app.home;

import android.view.View;

import app.recycler.BaseViewHolder;
import app.ui.binding.SliderBinding;

/** Slider row of the home list; HomeAdapter assigns its binding. */
public final class SliderHolder extends BaseViewHolder {

    public SliderBinding binding;

    public SliderHolder(View itemView) {
        super(itemView);
    }
}
