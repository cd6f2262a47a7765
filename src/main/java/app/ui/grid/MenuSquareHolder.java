/*
 * A bare RecyclerView holder for square menu cells; it looks up no views itself, and its binding
 * stays null until the adapter sets it.
 */
package app.ui.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBinding;

/** Cell of menu_square_layout in the menu grid; MainMenuAdapter assigns its binding. */
public final class MenuSquareHolder extends RecyclerView.ViewHolder {

    public ImageTextBinding binding;

    public MenuSquareHolder(View itemView) {
        super(itemView);
    }
}
