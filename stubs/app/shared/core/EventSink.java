// Stand-in for Firebase Analytics event logging: events go to the Android log only (nothing is uploaded).
package app.shared.core;

import android.os.Bundle;
import android.util.Log;

public class EventSink {
    /**
     * Ignores sendToServer and triggerCallbacks and only logs, whereas Firebase Analytics records
     * the event.
     */
    public void logEventInternal(String origin, String name, Bundle params, boolean sendToServer, boolean triggerCallbacks, long timestampMs) {
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params + ", time=" + timestampMs);
    }

    public void logEvent(long timestampMs, Bundle params, String origin, String name) {
        logEventInternal(origin, name, params, true, true, timestampMs);
    }

    public void setUserProperty(long timestampMs, Object value, String origin, String name) {
        Log.v("FA", "Setting user property: origin=" + origin + ", name=" + name + ", value=" + value + ", time=" + timestampMs);
    }
}
