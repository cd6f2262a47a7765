/*
 * View holder whose ELibraryBinding field stays null until assigned after construction.
 */
package app.elibrary;

import android.view.View;

import app.recycler.ViewHolder;

import layouts.ELibraryBinding;

//ViewHolder
public final class ItemHolder extends ViewHolder {
    public ELibraryBinding binding;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
