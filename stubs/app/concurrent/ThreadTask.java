// Stand-in for the Thread subclass made by the Kotlin stdlib's kotlin.concurrent.thread { }: runs the action.
package app.concurrent;

import kotlin.jvm.functions.Function0;

public final class ThreadTask extends Thread {
    private final Function0 action;

    public ThreadTask(Function0 action, int kind) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
