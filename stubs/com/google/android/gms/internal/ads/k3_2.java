// Stand-in for a Google Mobile Ads offline ping record (R8-renamed).
package com.google.android.gms.internal.ads;

public final class k3_2 {
    public long a;
    public int b;
    public Object c;
    public Object d;

    public k3_2(long timestamp, int eventState, String gwsQueryId, String url) {
        this.a = timestamp;
        this.b = eventState;
        this.c = gwsQueryId;
        this.d = url;
    }
}
