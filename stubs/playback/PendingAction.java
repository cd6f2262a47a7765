// Stand-in for a Media3 event callback: an action delivered to a listener on its handler.
package playback;

public interface PendingAction {
    void invoke(Object listener);
}
