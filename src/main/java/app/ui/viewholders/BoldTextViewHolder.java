/*
 * Holder for a bold text row; boldText is not set here, so it stays null until something assigns
 * it.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;

import kh.gov.information.app.common.views.KHBTextView;

public final class BoldTextViewHolder extends BaseViewHolder {
    public KHBTextView boldText;

    public BoldTextViewHolder(View itemView) {
        super(itemView);
    }
}
