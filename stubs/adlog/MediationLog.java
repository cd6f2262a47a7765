// Stand-in for the Google Mobile Ads client logger (also named adsclient.ClientLogger): info and error lines.
package adlog;

import android.util.Log;

public final class MediationLog {
    private static final String TAG = "Ads";

    private MediationLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logError(String message, Throwable error) {
        error(message, error);
    }
}
