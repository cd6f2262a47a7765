// Stand-in for the Google Mobile Ads flag declarations (R8-renamed): the flags the app's code reads, with their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class U6_2 {
    public static final R6_2 I4 = new R6_2("omid_native_display_exp_reporting", Boolean.FALSE);
    public static final R6_2 S1 = new R6_2("service_result_metadata", Boolean.FALSE);
    public static final R6_2 xa = new R6_2("lmd_overlay_keep_id", Boolean.FALSE);
    public static final R6_2 fa = new R6_2("init_off_calling_thread", Boolean.FALSE);

    private U6_2() {
    }

    public static void a(Context context) {
    }
}
