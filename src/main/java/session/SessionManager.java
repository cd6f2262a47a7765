/*
 * Keeps, in a process-wide instance, whether the latest token exchange succeeded and when it
 * ended.
 */
package session;

/**
 * The sign-in session of the app: made once before a sign-in code is exchanged for a token,
 * and keeps whether the last exchange succeeded.
 */
public final class SessionManager {

    public static SessionManager mInstance;

    public boolean signedIn;
    public long lastExchangeAt;

    public SessionManager() {
    }

    public void onTokenExchanged(boolean success) {
        signedIn = success;
        // Wall-clock milliseconds, set after failures too, so it tells when the last attempt ended
        // whatever its outcome.
        lastExchangeAt = System.currentTimeMillis();
    }
}
