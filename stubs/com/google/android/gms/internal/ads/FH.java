// Stand-in for Google Mobile Ads' bundled ExoPlayer spatializer-state listener (R8-renamed).
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public final class FH implements Spatializer.OnSpatializerStateChangedListener {
    public final KH selector;

    public FH(KH selector) {
        this.selector = selector;
    }

    /**
     * Both callbacks are empty; ExoPlayer's may invalidate track selection.
     */
    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
