// Stand-in for a Media3 event-dispatch lambda (kind 16): hands a pending action to the listener its holder keeps.
package dispatch;

import app.util.MultiHolder;

import playback.PendingAction;

public final class PostTask implements Runnable {
    public final MultiHolder holder;
    public final int kind;
    public final PendingAction action;

    public PostTask(MultiHolder holder, int kind, PendingAction action) {
        this.holder = holder;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke(holder.second);
    }
}
