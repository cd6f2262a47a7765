// Stand-in for Media3 MediaItem (androidx.media3.common.MediaItem): a uri to play and its live settings.
package androidx.media3.common;

import android.net.Uri;

import media.LiveConfig;

public final class MediaItem {
    public static final class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public final LocalConfiguration b;
    public final LocalConfiguration properties;
    public final LocalConfiguration localConfig;
    public final LiveConfig liveConfiguration;

    public MediaItem(Uri uri, LiveConfig liveConfiguration) {
        LocalConfiguration local = uri == null ? null : new LocalConfiguration(uri);
        this.b = local;
        this.properties = local;
        this.localConfig = local;
        this.liveConfiguration = liveConfiguration != null ? liveConfiguration : new LiveConfig(new media.LiveConfigBuilder());
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri, null);
    }

    /**
     * Media3 MediaItem has no such method; callers there read localConfiguration.uri.
     */
    public Uri getUri() {
        return localConfig == null ? null : localConfig.uri;
    }
}
