// Stand-in for a Google Mobile Ads internal executor holder (R8-renamed).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ul {
    public Executor b;

    public ul(Executor executor) {
        this.b = executor;
    }
}
