// Stand-in for Google Mobile Ads' bundled Guava FutureCallback (R8-renamed).
package com.google.android.gms.internal.ads;

public interface ux {
    void i(Object result);

    void t(Throwable error);
}
