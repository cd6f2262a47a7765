// Stand-in for a Google Mobile Ads internal value holder.
package com.google.android.gms.internal.ads;

public class zzavi {
    public Object a;
}
