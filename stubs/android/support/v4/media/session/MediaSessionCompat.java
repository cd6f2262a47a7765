// Stand-in for AndroidX media MediaSessionCompat: wraps a framework MediaSession (held in E).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionCompat {
    public final Object E;

    public MediaSessionCompat(Context context, String tag) {
        this.E = new j_2(new MediaSession(context, tag));
    }
}
