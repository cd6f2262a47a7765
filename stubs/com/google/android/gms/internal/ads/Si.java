// Stand-in for a Google Mobile Ads listener dispatcher (R8-renamed): runs an invoker against every registered listener.
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Si {
    private final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void t1(ri invoker) {
        for (Object listener : listeners) {
            invoker.k(listener);
        }
    }
}
