// Stand-in for Google Mobile Ads' bundled ExoPlayer LoadEventInfo (R8-renamed).
package com.google.android.gms.internal.ads;

public class NG {
}
