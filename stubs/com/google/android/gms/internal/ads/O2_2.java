// Stand-in for Google Mobile Ads' bundled Volley Cache.Entry (R8-renamed).
package com.google.android.gms.internal.ads;

public class O2_2 {
}
