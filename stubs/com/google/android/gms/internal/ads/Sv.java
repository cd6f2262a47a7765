// Stand-in for Google Mobile Ads' bundled Guava ImmutableList factory (R8-renamed).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class Sv {
    private Sv() {
    }

    public static kw z(int count, Object[] items) {
        return new kw(Arrays.copyOf(items, count));
    }
}
