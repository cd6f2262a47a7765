// Stand-in for AndroidX CallbackWithHandler's success task (R8-renamed): delivers the retrieved value (the app's callback has no typeface hook, so it is logged).
package u5;

import app.version.MultiRoleAdapter;

public final class MessageTask implements Runnable {
    public final MultiRoleAdapter callback;
    public final int kind;
    public final Object value;

    public MessageTask(MultiRoleAdapter callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        android.util.Log.d("MessageTask", "value retrieved: " + value);
    }
}
