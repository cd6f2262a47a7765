// Stand-in for a Google Mobile Ads mediation load-error listener (R8-renamed).
package com.google.android.gms.internal.ads;

import ads.AdLoadError;

public interface Js {
    void w(AdLoadError error);
}
