// Stand-in for a Google Mobile Ads merged class (R8-renamed): listener invoker for an ad payload, and holder of the latest network capabilities.
package com.google.android.gms.internal.ads;

public final class h4_2 implements ri {
    public Object D;
    public Object E;

    public h4_2(Object payload, int kind) {
        this.D = payload;
    }

    @Override
    public void k(Object listener) {
    }
}
