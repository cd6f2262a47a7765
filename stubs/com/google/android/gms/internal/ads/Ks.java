// Stand-in for a Google Mobile Ads native video media view (R8-renamed).
package com.google.android.gms.internal.ads;

public class Ks {
}
