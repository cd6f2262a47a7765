// Stand-in for a Google Mobile Ads immutable pair of lists (R8-renamed).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class mE {
    public final List a;
    public final List b;

    public mE(List first, List second) {
        this.a = Collections.unmodifiableList(first);
        this.b = Collections.unmodifiableList(second);
    }
}
