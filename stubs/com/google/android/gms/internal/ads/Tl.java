// Stand-in for a Google Mobile Ads internal state holder (R8-renamed).
package com.google.android.gms.internal.ads;

public class Tl {
    public boolean P;
}
