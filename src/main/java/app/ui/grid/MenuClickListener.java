/*
 * Per-cell click handler that passes the clicked item of a MainMenuAdapter to that adapter's
 * listener.
 */
package app.ui.grid;

import android.view.View;

import app.ui.menu.MainMenuAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Click on a round (mode 0) or square (mode 1) cell of the menu grid: the adapter's listener gets
 * the Menu at that position.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final MainMenuAdapter adapter;
    public final int position;
    public final int mode;

    public MenuClickListener(MainMenuAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Object listener = adapter.listener;
        // The listener is read at click time, so one set after the cell was bound is still used. A
        // listener that is not a Function1, or a position outside the current item list (for
        // example after the list shrank), means nothing happens.
        if (listener instanceof Function1 && position >= 0 && position < adapter.getItems().size()) {
            ((Function1) listener).invoke(adapter.getItems().get(position));
        }
    }
}
