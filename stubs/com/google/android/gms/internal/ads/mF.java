// Stand-in for Google Mobile Ads' bundled ExoPlayer AnalyticsListener.EventTime (R8-renamed).
package com.google.android.gms.internal.ads;

public class mF {
}
