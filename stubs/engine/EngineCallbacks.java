// Stand-in for Media3 ExoPlayerImpl.ComponentListener: the player's internal listener, holding its player.
package engine;

import androidx.media3.exoplayer.ExoPlayer;

public final class EngineCallbacks {
    public final ExoPlayer player;

    public EngineCallbacks(ExoPlayer player) {
        this.player = player;
    }
}
