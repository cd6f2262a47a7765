/*
 * Holder for a news row whose container, icon, text, footer and divider fields are public and
 * mutable; the constructor sets none of them, so each starts null.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kh.gov.information.app.common.views.KHTextView;

public final class NewsItemViewHolder extends BaseViewHolder {
    public LinearLayout container;
    public ImageView icon;
    public KHTextView titleText;
    public KHTextView sourceText;
    public KHTextView dateText;

    public LinearLayout footer;
    public View divider;

    public NewsItemViewHolder(View itemView) {
        super(itemView);
    }
}
