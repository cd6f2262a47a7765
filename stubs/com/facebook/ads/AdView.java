// Stand-in for Facebook Audience Network AdView: a banner view that never gets an ad (nothing is fetched), so it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        // Hides the view instead of requesting a banner.
        setVisibility(GONE);
    }
}
