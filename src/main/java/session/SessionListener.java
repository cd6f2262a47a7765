/*
 * Callbacks for a session starting, becoming active, and ending with a duration.
 */
package session;

public interface SessionListener {

    void onSessionStarted();

    void onSessionActive();

    void onSessionEnded(long duration);

}
