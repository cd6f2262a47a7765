// Stand-in for KeyboardVisibilityEvent's KeyboardVisibilityEventListener under the name onLoaded(boolean).
package listeners;

public interface LoadingListener {
    void onLoaded(boolean visible);
}
