// Stand-in for a Play Services measurement interpreter scope callback (R8-renamed).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.Ac;

public interface C_2 {
    Ac h(o_2 value);
}
