// Stand-in for the Google Mobile Ads shared executors: one background thread and one fallback thread.
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(r -> daemon(r, "ads-background"));
    public static final Executor fallback = Executors.newSingleThreadExecutor(r -> daemon(r, "ads-fallback"));

    private AdsExecutors() {
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
