/*
 * Holder for a row with no views to cache; it only wraps itemView.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;

public final class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
