// Stand-in for the Google Mobile Ads utilities: there is no offline-ping service, and events go nowhere.
package adsutil;

import android.content.Context;
import android.os.Looper;

public class AdUtils {
    public static final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    public static OfflineScheduler getOfflineScheduler(Context context) {
        return null;
    }

    public static void sendEvent(Context context, String event, String appIdentifier) {
    }
}
