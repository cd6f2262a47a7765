// Stand-in for Google Mobile Ads' bundled ExoPlayer HandlerWrapper (R8-renamed).
package com.google.android.gms.internal.ads;

public interface Bl {
    boolean b(Runnable runnable);
}
