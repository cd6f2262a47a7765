/*
 * View holder whose TwoTextRecyclerBinding field stays null until assigned after construction.
 */
package app.elibrary;

import android.view.View;

import app.recycler.ViewHolder;
import app.ui.binding.TwoTextRecyclerBinding;

public final class TagHolder extends ViewHolder {
    public TwoTextRecyclerBinding binding;

    public TagHolder(View itemView) {
        super(itemView);
    }
}
