/*
 * A bare RecyclerView holder for round menu cells; it looks up no views itself, and its binding
 * stays null until the adapter sets it.
 */
package app.ui.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBinding;

/** Cell of menu_round_layout in the menu grid; MainMenuAdapter assigns its binding. */
public final class MenuRoundHolder extends RecyclerView.ViewHolder {

    public ImageTextBinding binding;

    public MenuRoundHolder(View itemView) {
        super(itemView);
    }
}
