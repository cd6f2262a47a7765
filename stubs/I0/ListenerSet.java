// Stand-in for Google Mobile Ads' bundled ExoPlayer holder of the playback-thread handler (R8-renamed).
package I0;

public class ListenerSet {
    public Object handler;

    public ListenerSet(Object handler) {
        this.handler = handler;
    }
}
