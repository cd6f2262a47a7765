// Stand-in for a Google Mobile Ads listener invoker (R8-renamed): delivers an ad error message; no listener type is known here.
package com.google.android.gms.internal.ads;

public final class Qx implements ri {
    public final String message;

    public Qx(String message, int kind) {
        this.message = message;
    }

    @Override
    public void k(Object listener) {
    }
}
