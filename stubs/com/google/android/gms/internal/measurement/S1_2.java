// Stand-in for Play Services measurement Gservices constants (R8-renamed): the content URI.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class S1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
}
