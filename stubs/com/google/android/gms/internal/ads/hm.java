// Stand-in for a Google Mobile Ads internal holder (R8-renamed): its pinger records the URL it is asked to ping; nothing is sent.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class hm {
    public static final class Pinger {
        public void b(String url) {
            Log.d("Ads", "Ping not sent (no ad network): " + url);
        }
    }

    public Pinger G = new Pinger();
}
