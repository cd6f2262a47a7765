// Stand-in for Media3 Assertions/Log: argument checks and error logging.
package util;

import android.util.Log;

public final class DebugChecks {
    private DebugChecks() {
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
