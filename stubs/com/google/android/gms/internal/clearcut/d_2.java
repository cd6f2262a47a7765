// Stand-in for the Play Services clearcut flag holder (R8-renamed): the application context flags are read with, once set.
package com.google.android.gms.internal.clearcut;

import android.content.Context;

public final class d_2 {
    public static Context h;

    private d_2() {
    }
}
