// Stand-in for a Google Mobile Ads merged Runnable (R8-renamed): the pending key/value work it stands for is not known, so it does nothing.
package com.google.android.gms.internal.ads;

public final class tl implements Runnable {
    public tl(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
