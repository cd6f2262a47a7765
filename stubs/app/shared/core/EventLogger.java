// Stand-in for the Firebase Analytics client-side event logger hook.
package app.shared.core;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
