// Stand-in for a Google Mobile Ads OMID video handler (R8-renamed): measurement registration is not done.
package com.google.android.gms.internal.ads;

import android.view.View;

public class zj {
    public void m(View view, Fn mediaView) {
    }
}
