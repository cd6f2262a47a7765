/*
 * Plain field holder: all four slots start null, and the screen assigns and reads each one
 * directly.
 */
package binding;

/**
 * Views of the large-screen pages screen: {@code contentBody}, {@code infoView}, the small
 * {@code player} bar and the {@code titleBar} toolbar binding (assigned by the screen).
 */
public class ActivityBinding {

    public Object contentBody;
    public Object infoView;
    public Object player;
    public Object titleBar;

    public ActivityBinding() {
    }
}
