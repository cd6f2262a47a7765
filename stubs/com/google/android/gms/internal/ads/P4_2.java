// Stand-in for a Google Mobile Ads AIDL parcel helper (R8-renamed): writes an optional parcelable.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class P4_2 {
    private P4_2() {
    }

    public static void e(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        ((Parcelable) value).writeToParcel(parcel, 0);
    }
}
