// Stand-in for a Google Mobile Ads AIDL service proxy (R8-renamed).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class c7_2 extends N4_2 {
    public c7_2(IBinder remote) {
        super(remote, "ads.request.service");
    }
}
