// Stand-in for a Google Mobile Ads internal ad loader (R8-renamed): holds its context and config; it fetches nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Bw implements Du {
    public final Context context;
    public final py config;

    public Bw(Context context, py config) {
        this.context = context;
        this.config = config;
    }
}
