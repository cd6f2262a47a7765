// Stand-in for a Google Mobile Ads internal ad-loader type (R8-renamed).
package com.google.android.gms.internal.ads;

public interface Du {
}
