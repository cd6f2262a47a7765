// Stand-in for the weakly held activity listener of KeyboardVisibilityEvent's unregistrar (type only).
package listener;

public interface ActivityListener {
}
