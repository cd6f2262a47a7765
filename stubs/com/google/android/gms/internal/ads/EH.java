// Stand-in for Google Mobile Ads' bundled ExoPlayer DefaultTrackSelector.Parameters (R8-renamed): viewport constraints.
package com.google.android.gms.internal.ads;

public class EH {
    public int a = Integer.MAX_VALUE;
    public int b = Integer.MAX_VALUE;
    public boolean c = true;
}
