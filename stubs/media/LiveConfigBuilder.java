// Stand-in for Media3 MediaItem.LiveConfiguration.Builder: the live-stream playback speed cap.
package media;

public final class LiveConfigBuilder {
    public static final float UNSET = -Float.MAX_VALUE;

    public float maxPlaybackSpeed = UNSET;
    public float e = UNSET;

    public float getSpeed() {
        return e != UNSET ? e : maxPlaybackSpeed;
    }

    public void setSpeed(float speed) {
        this.maxPlaybackSpeed = speed;
        this.e = speed;
    }
}
