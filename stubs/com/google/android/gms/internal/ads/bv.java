// Stand-in for Google Mobile Ads' bundled Guava Strings (R8-renamed).
package com.google.android.gms.internal.ads;

public final class bv {
    private bv() {
    }

    public static boolean n(String value) {
        return value == null || value.isEmpty();
    }
}
