// Stand-in for Media3 PlaybackException (androidx.media3.common.PlaybackException): an error reported to player listeners.
package media;

public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
