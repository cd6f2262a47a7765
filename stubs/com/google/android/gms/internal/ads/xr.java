// Stand-in for a Google Mobile Ads request-queue item (R8-renamed).
package com.google.android.gms.internal.ads;

public class xr {
}
