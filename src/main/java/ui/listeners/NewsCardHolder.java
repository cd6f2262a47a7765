package ui.listeners;

import app.recycler.BaseViewHolder;

import android.view.View;

import app.ui.binding.SquareImageBinding;

public final class NewsCardHolder extends BaseViewHolder {
    /**
     * Null until a binding is assigned after construction.
     */
    public SquareImageBinding model;

    public NewsCardHolder(View view) {
        super(view);
    }
}
