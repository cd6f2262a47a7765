// Stand-in for AndroidX ContentInfoCompat.BuilderCompat: builds a ContentInfo.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfo build();
}
