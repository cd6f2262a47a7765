// Stand-in for the Play Services measurement holder of the process-wide Gservices cache (R8-renamed).
package com.google.android.gms.internal.measurement;

import gservices.GservicesCache;

public final class Q1_2 {
    public static final GservicesCache a = new GservicesCache();
}
