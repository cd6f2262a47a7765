// Stand-in for KeyboardVisibilityEvent's KeyboardVisibilityEventListener as the app's forms implement it: one
// boolean event, which implementers name setLoading or setProgressVisible (each form overrides one of them).
package loading;

public interface LoadingListener {
    default void setLoading(boolean visible) {
        setProgressVisible(visible);
    }

    default void setProgressVisible(boolean visible) {
        setLoading(visible);
    }
}
