// Stand-in for a Google Mobile Ads merged Runnable (R8-renamed): kind 0 hands a finished future to its callback; kind 16 starts ads initialisation.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import ads.AdsManager;

public final class vx implements Runnable {
    private final Object a;
    private final int kind;
    private final Object b;

    public vx(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((AdsManager) a).startInitialization((Context) b);
            return;
        }
        ux callback = (ux) b;
        Object value;
        try {
            // Blocking get here; Guava's callback listener calls getDone, throwing if unfinished,
            // and also passes Errors on.
            value = ((Future) a).get();
        } catch (ExecutionException e) {
            callback.t(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.t(e);
            return;
        }
        callback.i(value);
    }
}
