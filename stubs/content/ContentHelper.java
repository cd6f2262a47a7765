// Stand-in for AndroidX ViewCompat.performReceiveContent: hands content to a view; no receiver here, so the whole payload comes back unconsumed.
package content;

import android.view.View;

public final class ContentHelper {
    private ContentHelper() {
    }

    public static Object receiveContent(View view, ContentInfo payload) {
        return payload;
    }
}
