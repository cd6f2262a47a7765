// Stand-in for Media3 Format (androidx.media3.common.Format): an immutable description of a track's media.
package media;

import java.util.Collections;
import java.util.List;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;
    public final ColorSpec colorInfo;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;

    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        // The language is stored as given. Media3 normalizes the language code here.
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData == null
                ? Collections.emptyList() : builder.initializationData;
        this.colorInfo = builder.colorInfo;
        this.width = builder.width;
        this.height = builder.height;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
    }
}
