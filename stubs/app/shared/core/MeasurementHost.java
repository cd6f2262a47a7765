// Stand-in for the Firebase Analytics/GMS measurement service host: whether measurement is on, and its session helper.
package app.shared.core;

public class MeasurementHost {
    public volatile boolean enabled = true;
    private final SessionHelper sessionHelper = new SessionHelper();

    public boolean isEnabled() {
        return enabled;
    }

    public SessionHelper sessionHelper() {
        return sessionHelper;
    }

    public static final class SessionHelper {
        public volatile long expiredCount;

        public void onSessionExpired() {
            expiredCount++;
        }
    }
}
