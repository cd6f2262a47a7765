// Stand-in for AndroidX media MediaSessionCompat.MediaSessionImplApi21: the framework session and its token.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public final class j_2 {
    public final MediaSession a;
    public final MediaSession.Token b;

    j_2(MediaSession session) {
        this.a = session;
        this.b = session.getSessionToken();
    }
}
