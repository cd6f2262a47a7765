// Stand-in for a Google Mobile Ads mediation adapter wrapper (R8-renamed).
package com.google.android.gms.internal.ads;

public class sa_2 {
    public Object D;

    public sa_2(Object adapter) {
        this.D = adapter;
    }
}
