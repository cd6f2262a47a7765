// Stand-in for the Firebase Analytics/GMS measurement logger: its debug channel writes to the Android log.
package app.shared.core;

import android.util.Log;

public class MeasurementLog {
    public final Channel debug = new Channel(Log.DEBUG);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
