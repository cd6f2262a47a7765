// Stand-in for a Google Mobile Ads internal parcel (R8-renamed): metadata sent with a service result.
package com.google.android.gms.internal.ads;

public class Mb_2 {
}
