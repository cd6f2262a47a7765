// Stand-in for Google Mobile Ads' bundled ExoPlayer Format.Builder (R8-renamed).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class G_2 {
    public String a;
    public String m;
    public int e;
    public String d;
    public int D = -1;
    public List n;

    public G_2 f(String sampleMimeType) {
        this.m = sampleMimeType;
        return this;
    }
}
