// Stand-in for a Google Mobile Ads serial request queue (R8-renamed): items wait in G; e() takes the next one when idle.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class QH {
    public Object H;
    public Object G = new ArrayDeque<xr>();
    public int D;

    public void e() {
        synchronized (this) {
            if (H == null) {
                H = ((ArrayDeque) G).pollFirst();
            }
        }
    }
}
