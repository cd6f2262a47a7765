// Stand-in for AndroidX media NotificationCompat.MediaStyle: the session token and the actions shown when compact.
package y0;

import android.media.session.MediaSession;

public final class c_2 {
    public MediaSession.Token f;
    public int[] e;

    public c_2() {
    }
}
