/*
 * Holder for a label row; the constructor leaves label null.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;

import kh.gov.information.app.common.views.KHTextView;

public final class LabelViewHolder extends BaseViewHolder {
    public KHTextView label;

    public LabelViewHolder(View itemView) {
        super(itemView);
    }
}
