/*
 * Recycler row holder whose TwoTextRecyclerBinding field is not set by the constructor and starts
 * null.
 */
package app.news.adapter;

import app.recycler.BaseHolder;

import android.view.View;

import app.ui.binding.TwoTextRecyclerBinding;

public final class HeaderViewHolder extends BaseHolder {
    public TwoTextRecyclerBinding binding;

    public HeaderViewHolder(View rootView) {
        super(rootView);
    }
}
