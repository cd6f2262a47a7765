// Stand-in for a Google Mobile Ads merged field holder (R8-renamed).
package com.google.android.gms.internal.ads;

public class x5_2 {
    public Object E;
    public Object F;
    public Object G;
    public Object I;
}
