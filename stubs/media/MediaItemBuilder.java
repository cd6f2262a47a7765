// Stand-in for Media3 MediaItem.Builder (androidx.media3.common.MediaItem.Builder): uri and live settings of an item.
package media;

import android.net.Uri;

import androidx.media3.common.MediaItem;

public final class MediaItemBuilder {
    private Uri uri;
    private LiveConfig liveConfig;

    public MediaItemBuilder setUri(String uri) {
        this.uri = uri == null ? null : Uri.parse(uri);
        return this;
    }

    public MediaItemBuilder setLiveConfiguration(LiveConfig liveConfig) {
        // Keeps this object and accepts null, while Media3 copies it through buildUpon and fails
        // on null.
        this.liveConfig = liveConfig;
        return this;
    }

    public MediaItemBuilder setLiveConfig(LiveConfig liveConfig) {
        return setLiveConfiguration(liveConfig);
    }

    public MediaItemBuilder setConfig(LiveConfig liveConfig) {
        return setLiveConfiguration(liveConfig);
    }

    public MediaItemBuilder setSpeedProcessor(LiveConfig liveConfig) {
        return setLiveConfiguration(liveConfig);
    }

    public MediaItem build() {
        return new MediaItem(uri, liveConfig);
    }
}
