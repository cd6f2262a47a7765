// Stand-in for a Google Mobile Ads LMD overlay event (R8-renamed): event type and overlay id.
package com.google.android.gms.internal.ads;

public final class Ou {
    public int a;
    public String b;

    public Ou(int type, String overlayId) {
        this.a = type;
        this.b = overlayId;
    }
}
