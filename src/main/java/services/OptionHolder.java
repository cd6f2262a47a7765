/*
 * Holds one label and value row of an option or summary list, with its binding assigned after
 * construction.
 */
package services;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ELibraryBinding;

/**
 * One label/value row of an option or summary list.
 */
public final class OptionHolder extends RecyclerView.ViewHolder {

    public ELibraryBinding binding;

    public OptionHolder(View itemView) {
        super(itemView);
    }
}
