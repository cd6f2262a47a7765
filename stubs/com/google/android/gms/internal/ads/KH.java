// Stand-in for Google Mobile Ads' bundled ExoPlayer DefaultTrackSelector (R8-renamed).
package com.google.android.gms.internal.ads;

public class KH {
}
