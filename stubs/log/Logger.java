// Stand-in for FileDownloader's FileDownloadLog: writes to the Android log; below WARN only when
// the debug switch is on.
package log;

import android.util.Log;

import sdk.SdkFlags;

public final class Logger {
    private Logger() {
    }

    public static void log(int priority, Object owner, Throwable error, String message) {
        if (priority < Log.WARN && !SdkFlags.enabled) {
            return;
        }
        String tag = "FileDownloader." + (owner == null ? "" : owner.getClass().getSimpleName());
        String text = error == null ? message : message + "\n" + Log.getStackTraceString(error);
        Log.println(priority, tag, text);
    }
}
