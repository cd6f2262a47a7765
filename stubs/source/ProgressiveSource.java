// Stand-in for Media3 ProgressiveMediaSource: a progressive (single file) source for one media item.
package source;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

import datasource.DataSourceFactory;
import drm.DrmPolicy;

/**
 * Only returns its media item, whereas Media3's ProgressiveMediaSource loads data and creates
 * media periods.
 */
public final class ProgressiveSource implements MediaSource {
    private final MediaItem mediaItem;
    public final DataSourceFactory dataSourceFactory;
    public final Object extractorFactory;
    public final DrmPolicy drmPolicy;
    public final LoadErrorPolicy loadErrorPolicy;

    public ProgressiveSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, Object extractorFactory,
            DrmPolicy drmPolicy, LoadErrorPolicy loadErrorPolicy) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmPolicy = drmPolicy;
        this.loadErrorPolicy = loadErrorPolicy;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
