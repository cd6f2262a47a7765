// Stand-in for a Google Mobile Ads ad session (R8-renamed): holds its video listener dispatcher.
package com.google.android.gms.internal.ads;

public class Qs {
    public fD c = new fD();
}
