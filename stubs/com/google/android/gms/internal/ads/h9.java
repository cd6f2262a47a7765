// Stand-in for a Google Mobile Ads AIDL service interface (R8-renamed).
package com.google.android.gms.internal.ads;

public interface h9 {
}
