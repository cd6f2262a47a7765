// Stand-in for a Google Mobile Ads visibility tracker (R8-renamed): plain value holder.
package com.google.android.gms.internal.ads;

public class v4_2 {
    public long a = -1L;
    public long b = -1L;
    public long c = -1L;
    public boolean d;
}
