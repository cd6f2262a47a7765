// Stand-in for the Firebase Messaging getToken task body: fetches the token and completes the task source with it.
package runnables;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskSource;

public final class TaskRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;
    public final TaskSource source;

    public TaskRunnable(FirebaseMessaging messaging, int kind, TaskSource source) {
        this.messaging = messaging;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
