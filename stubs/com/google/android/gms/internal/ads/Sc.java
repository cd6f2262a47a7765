// Stand-in for a Google Mobile Ads merged Callable (R8-renamed): opens the host's writable database.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public final class Sc implements Callable {
    private final jn host;

    public Sc(jn host, int kind) {
        this.host = host;
    }

    @Override
    public Object call() {
        return host.getWritableDatabase();
    }
}
