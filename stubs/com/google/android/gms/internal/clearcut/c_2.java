// Stand-in for a Play Services Gservices content observer (R8-renamed): marks the cache stale when the provider changes.
package com.google.android.gms.internal.clearcut;

import android.database.ContentObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import gservices.GservicesCache;

public final class c_2 extends ContentObserver {
    private final GservicesCache cache;

    public c_2(GservicesCache cache, int kind) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        ((AtomicBoolean) cache.invalidated).set(true);
    }
}
