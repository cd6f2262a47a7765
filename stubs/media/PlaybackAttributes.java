// Stand-in for Media3 AudioAttributes: audio usage that maps to the framework AudioAttributes.
package media;

import android.media.AudioAttributes;

public final class PlaybackAttributes {
    public static final class Platform {
        public final AudioAttributes attributes;

        Platform(AudioAttributes attributes) {
            this.attributes = attributes;
        }
    }

    public final int usage;
    public final int contentType;
    private Platform platform;

    public PlaybackAttributes(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public Platform platformAttributes() {
        if (platform == null) {
            // Sets only usage and content type. Media3 also sets flags and further fields.
            platform = new Platform(new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build());
        }
        return platform;
    }
}
