// Stand-in for Google Mobile Ads (GASS) params (R8-renamed): plain value holder.
package com.google.android.gms.internal.ads;

public class Vt {
    public Object a;
    public Object b;
    public Object c;
}
