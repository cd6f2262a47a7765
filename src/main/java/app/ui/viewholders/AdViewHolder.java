/*
 * Row holder for an ad item; the AdView is looked up once, at construction, and then kept.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.AdView;

public final class AdViewHolder extends BaseViewHolder {
    public final AdView adView;

    public AdViewHolder(View itemView) {
        super(itemView);
        // This is null if the inflated row has no ad_view_view.
        this.adView = itemView.findViewById(R.id.ad_view_view);
    }
}
