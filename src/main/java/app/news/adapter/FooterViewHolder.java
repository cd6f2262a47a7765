/*
 * Recycler row holder whose ImageTextBinding field is not set by the constructor and starts null.
 */
package app.news.adapter;

import app.recycler.BaseHolder;

import android.view.View;

import app.ui.binding.ImageTextBinding;

public final class FooterViewHolder extends BaseHolder {
    public ImageTextBinding binding;

    public FooterViewHolder(View rootView) {
        super(rootView);
    }
}
