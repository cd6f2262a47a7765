// Stand-in for AndroidX CallbackWithHandler's failure task (R8-renamed): tells the callback the request failed with a status.
package S;

import app.version.MultiRoleAdapter;

public final class MessageRunnable implements Runnable {
    public final int status;
    public final int kind;
    public final MultiRoleAdapter callback;

    public MessageRunnable(int status, int kind, MultiRoleAdapter callback) {
        this.status = status;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only logs; AndroidX tells the callback of the failure.
        android.util.Log.w("MessageRunnable", "request failed with status " + status);
    }
}
