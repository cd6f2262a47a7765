// Stand-in for AndroidX ContentInfoCompat.BuilderCompat31Impl: builds a ContentInfo on API 31+.
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import content.ContentInfo;
import content.ContentInfoBuilder;

public class PlatformContentInfoBuilder implements ContentInfoBuilder {
    private final ClipData clip;
    private final int source;
    private Uri linkUri;
    private Bundle extras;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfo build() {
        return new ContentInfo(clip, source, linkUri, extras);
    }
}
