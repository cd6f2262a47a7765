// Stand-in for AndroidX InputContentInfoCompat: content committed by a keyboard (URI, description, link).
package input;

import android.content.ClipDescription;
import android.net.Uri;

public class CommitContentInfo {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;

    public CommitContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public ClipDescription getDescription() {
        return description;
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    /**
     * Empty here; from API 25 InputContentInfoCompat requests URI read permission.
     */
    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }
}
