/*
 * Adds nothing to BaseViewHolder; it only gives these rows their own holder type.
 */
package app.home;

import android.view.View;

import app.recycler.BaseViewHolder;

/** Plain row of the home list (loading and inflated-only rows). */
public final class LoadingHolder extends BaseViewHolder {

    public LoadingHolder(View itemView) {
        super(itemView);
    }
}
