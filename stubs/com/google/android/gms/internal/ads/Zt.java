// Stand-in for a Google Mobile Ads (GASS) holder of the default device-signal record (R8-renamed).
package com.google.android.gms.internal.ads;

public final class Zt {
    public static final K3_2 a = new K3_2("", 1, "", "");
}
