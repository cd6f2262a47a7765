// Stand-in for a Google Mobile Ads offline ping store (R8-renamed).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vn {
    public Context D;

    public vn(Context context) {
        this.D = context;
    }
}
