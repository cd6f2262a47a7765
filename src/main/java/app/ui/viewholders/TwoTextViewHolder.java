/*
 * Holder for a row with two text views; both fields start null, since the constructor only passes
 * itemView up.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;

import kh.gov.information.app.common.views.KHTextView;

public final class TwoTextViewHolder extends BaseViewHolder {
    public KHTextView firstText;
    public KHTextView secondText;

    public TwoTextViewHolder(View itemView) {
        super(itemView);
    }
}
