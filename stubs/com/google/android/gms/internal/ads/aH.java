// Stand-in for Google Mobile Ads' bundled ExoPlayer DrmSessionEventListener (R8-renamed; all methods default).
package com.google.android.gms.internal.ads;

public interface aH {
}
