// Stand-in for Media3 Format.Builder (androidx.media3.common.Format.Builder): mutable format fields.
package media;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public List<byte[]> initializationData;
    public ColorSpec colorInfo;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
}
