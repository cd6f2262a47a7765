// Stand-in for a Google Mobile Ads merged config holder (R8-renamed).
package com.google.android.gms.internal.ads;

public final class Q0_2 {
    public final int kind;
    public Object D;
    public Object E;
    public Object F;

    public Q0_2(int kind) {
        this.kind = kind;
    }
}
