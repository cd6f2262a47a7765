// Stand-in for Media3 BasePlayer (androidx.media3.common.BasePlayer): pause and isPlaying on top of play-when-ready.
package media;

public abstract class BasePlaybackControl implements PlaybackControl {
    public abstract boolean getPlayWhenReady();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract boolean isPlaying();

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }
}
