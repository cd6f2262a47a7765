// Stand-in for a Google Mobile Ads supplier of an ad loader (R8-renamed).
package com.google.android.gms.internal.ads;

public interface yu {
    Du a();
}
