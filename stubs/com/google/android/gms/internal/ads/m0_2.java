// Stand-in for Google Mobile Ads' bundled ExoPlayer Format (R8-renamed): immutable media format.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class m0_2 {
    public final String a;
    public final String m;
    public final int e;
    public final String d;
    public final int E;
    public final List o;
    public int r = -1;
    public int s = -1;
    public int z = -1;
    public int A = -1;

    public m0_2(G_2 builder) {
        this.a = builder.a;
        this.m = builder.m;
        this.e = builder.e;
        this.d = builder.d;
        this.E = builder.D;
        this.o = builder.n;
    }

    public int a() {
        return r == -1 || s == -1 ? -1 : r * s;
    }
}
