// Stand-in for the Google Mobile Ads init flags (R8-renamed): whether initialisation may move to the background or fallback executor.
package com.google.android.gms.internal.ads;

public final class v7_2 {
    public static final v7_2 a = new v7_2(Boolean.FALSE);
    public static final v7_2 b = new v7_2(Boolean.FALSE);

    private final Object value;

    public v7_2(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
