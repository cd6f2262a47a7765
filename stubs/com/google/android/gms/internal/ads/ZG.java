// Stand-in for Google Mobile Ads' bundled ExoPlayer ListenerAndHandler (R8-renamed).
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class ZG {
    public final Handler a;
    public final Object b;

    public ZG(Handler handler, Object listener) {
        this.a = handler;
        this.b = listener;
    }
}
