// Stand-in for Media3 ExoPlaybackException: a failure inside the player's renderers.
package engine;

public class PlaybackFailure extends Exception {
    public PlaybackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
