// Stand-in for a Google Mobile Ads internal ad-loader config (R8-renamed): plain value holder.
package com.google.android.gms.internal.ads;

public final class py {
    public final Object a;
    public final Object b;
    public final Object c;
    public final boolean d;
    public final Object e;

    public py(Object a, Object b, Object c, boolean d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
