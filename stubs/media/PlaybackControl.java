// Stand-in for Media3 Player (androidx.media3.common.Player): the player interface a PlayerView holds.
package media;

public interface PlaybackControl {
    boolean isCommandAvailable(int command);

    void pause();

    void release();
}
