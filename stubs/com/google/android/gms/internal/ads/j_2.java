// Stand-in for Google Mobile Ads' bundled ExoPlayer FlagSet (R8-renamed): a set of int flags.
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public final class j_2 {
    public final SparseBooleanArray a;

    public j_2(SparseBooleanArray flags) {
        this.a = flags;
    }

    public int a(int index) {
        // No index range check, unlike ExoPlayer's FlagSet.get.
        return a.keyAt(index);
    }
}
