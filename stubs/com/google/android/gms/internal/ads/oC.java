// Stand-in for a Google Mobile Ads protobuf-lite builder of z3_2 (R8-renamed).
package com.google.android.gms.internal.ads;

public final class oC {
    public Object E;

    public oC(z3_2 message) {
        this.E = message;
    }

    public void d() {
    }
}
