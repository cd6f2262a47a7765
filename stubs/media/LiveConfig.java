// Stand-in for Media3 MediaItem.LiveConfiguration: immutable live-stream settings copied from the builder.
package media;

public final class LiveConfig {
    public final float maxPlaybackSpeed;

    public LiveConfig(LiveConfigBuilder builder) {
        this.maxPlaybackSpeed = builder.getSpeed();
    }
}
