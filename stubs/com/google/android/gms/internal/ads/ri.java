// Stand-in for a Google Mobile Ads listener invoker (R8-renamed): calls one callback on a listener.
package com.google.android.gms.internal.ads;

public interface ri {
    void k(Object listener);
}
