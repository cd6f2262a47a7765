// Stand-in for a Google Mobile Ads init lambda: starts ads initialisation.
package runner;

import android.content.Context;

import ads.AdsManager;

public final class InitRunnable implements Runnable {
    private final AdsManager manager;
    private final Context context;

    public InitRunnable(AdsManager manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
