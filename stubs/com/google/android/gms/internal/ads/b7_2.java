// Stand-in for a Google Mobile Ads parcelable request (R8-renamed).
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public abstract class b7_2 implements Parcelable {
}
