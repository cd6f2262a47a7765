// Stand-in for Google Mobile Ads' bundled ExoPlayer MediaLoadData (R8-renamed).
package com.google.android.gms.internal.ads;

public class TG {
}
