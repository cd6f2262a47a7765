// Stand-in for a Google Mobile Ads internal future callback (R8-renamed): hands the opened database to the waiting transaction.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Bk implements ux {
    private final Is source;
    private final int kind;

    public Bk(Is source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void i(Object result) {
        source.k_4(result);
    }

    @Override
    public void t(Throwable error) {
        Log.e("Ads", "Could not open the database.", error);
    }
}
