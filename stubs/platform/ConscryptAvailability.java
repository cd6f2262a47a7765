// Stand-in for OkHttp's ConscryptPlatform check: Conscrypt is present and its native library loads.
package platform;

import org.conscrypt.Conscrypt;

public final class ConscryptAvailability {
    private ConscryptAvailability() {
    }

    public static boolean isAvailable() {
        if (!ConscryptFlags.ENABLED) {
            return false;
        }
        try {
            // Skips OkHttp's Conscrypt 2.1.0 minimum-version check.
            return Conscrypt.isAvailable();
        } catch (LinkageError missing) {
            return false;
        }
    }
}
