// Stand-in for Firebase Crashlytics Logger: writes to the Android log under "FirebaseCrashlytics".
package crash;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger instance = new CrashlyticsLogger();

    /**
     * This always logs, while Crashlytics' Logger first checks whether the level may be logged.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
