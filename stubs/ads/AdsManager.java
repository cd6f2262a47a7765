// Stand-in for the Google Mobile Ads settings manager singleton: initialisation completes at once and tells the waiting listeners.
package ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AdsManager {
    public interface InitListener {
        void onInitializationComplete(Object status);
    }

    private static AdsManager instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initialized;
    public boolean initializing;
    public final ArrayList pendingListeners = new ArrayList();
    public Object adsService;
    private String status = "NOT_READY";

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public Object getStatus() {
        synchronized (lock) {
            return status;
        }
    }

    public void connect(Context context) throws RemoteException {
        if (adsService == null) {
            adsService = new AdsService();
        }
    }

    /**
     * Initialisation finishes at once here and hands a fixed status to the queued listeners; the
     * real ads SDK completes it asynchronously.
     */
    public void startInitialization(Context context) {
        ArrayList listeners;
        synchronized (lock) {
            initializing = false;
            status = "READY (no ad network)";
            listeners = new ArrayList(pendingListeners);
            pendingListeners.clear();
        }
        for (Object listener : listeners) {
            if (listener instanceof InitListener) {
                ((InitListener) listener).onInitializationComplete(status);
            }
        }
    }
}
