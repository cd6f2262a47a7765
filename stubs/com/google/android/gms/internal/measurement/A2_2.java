// Stand-in for Play Services measurement Gservices resolver access (R8-renamed): there is no Gservices provider here, so lookups find nothing.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;

import java.util.HashMap;

public final class A2_2 {
    public final int kind;

    public A2_2(int kind) {
        this.kind = kind;
    }

    public static HashMap f(ContentResolver resolver, String[] prefixes, A2_2 filter) throws T1_2 {
        return new HashMap();
    }

    public static String e(ContentResolver resolver, String key) throws T1_2 {
        return null;
    }
}
