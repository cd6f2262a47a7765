// Stand-in for Media3 Player.Listener (androidx.media3.common.Player.Listener): player events, all optional.
package media;

import A0.k0_2;

public interface PlaybackListener {
    default void E(PlaybackError error) {
    }

    default void G(int playbackState, boolean playWhenReady) {
    }

    default void L(boolean isPlaying) {
    }

    default void i(k0_2 videoSize) {
    }

    default void onPlayerError(PlaybackError error) {
    }

    default void onError(PlaybackError error) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }
}
