// Stand-in for the GMS measurement persisted session state: typed preference values and the session timeout.
package app.shared.core;

import android.content.Context;

public class SessionPrefs extends Storage {
    /**
     * The timeout is fixed at 30 minutes here, whereas Firebase Analytics lets
     * setSessionTimeoutDuration change it from that default.
     */
    public static final long SESSION_TIMEOUT_MS = 30L * 60L * 1000L;

    public final class BooleanPref {
        private final String key;
        private final boolean defaultValue;

        BooleanPref(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return preferences().getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }
    }

    public final class LongPref {
        private final String key;
        private final long defaultValue;

        LongPref(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public long get() {
            return preferences().getLong(key, defaultValue);
        }

        public void set(long value) {
            preferences().edit().putLong(key, value).apply();
        }
    }

    public final class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            return preferences().getString(key, null);
        }

        public void set(String value) {
            preferences().edit().putString(key, value).apply();
        }
    }

    public final BooleanPref newSessionFlag = new BooleanPref("start_new_session", true);
    public final LongPref lastActiveTime = new LongPref("last_pause_time", 0L);
    public final LongPref sessionId = new LongPref("session_id", 0L);
    public final StringPref firstOpenReferrer = new StringPref("first_open_referrer");

    public SessionPrefs(Context context) {
        super(context);
    }

    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.get() > SESSION_TIMEOUT_MS;
    }
}
