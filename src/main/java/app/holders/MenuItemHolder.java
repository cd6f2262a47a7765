/*
 * A ViewHolder whose only field, title, is null after construction, since the constructor does no
 * view lookups.
 */
package app.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of main_menu_item: the menu title (assigned by MainMenuAdapter). */
public final class MenuItemHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public MenuItemHolder(View itemView) {
        super(itemView);
    }
}
