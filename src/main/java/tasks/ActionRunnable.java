/*
 * Wraps one EventHandler call as a Runnable, so the handler receives its stored Event whenever run
 * is invoked.
 */
package tasks;

import events.Event;

import handlers.EventHandler;

public final class ActionRunnable implements Runnable {
    /**
     * Stored and switched on in run, but no value changes the call that is made.
     */
    public final int mode;
    public final EventHandler target;
    /**
     * Passed to handle unchanged, with no null check here.
     */
    public final Event argument;

    public ActionRunnable(EventHandler target, Event argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every mode dispatches the same call.
        switch (mode) {
            case 0:
                target.handle(argument);
                return;
            default:
                target.handle(argument);
                return;
        }
    }
}
