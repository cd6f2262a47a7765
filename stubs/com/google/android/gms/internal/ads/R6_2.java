// Stand-in for a Google Mobile Ads typed flag key (R8-renamed): a flag name and its default value.
package com.google.android.gms.internal.ads;

public final class R6_2 {
    public final String a;
    public final Object b;

    public R6_2(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
