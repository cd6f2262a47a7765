// Stand-in for OneSignal SessionModel: the current session (no fields are read by the app).
package session;

public class SessionState {
    public SessionState() {
    }
}
