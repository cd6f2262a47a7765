/*
 * Slot whose volatile _state field is read and swapped atomically through the shared
 * STATE_UPDATER.
 */
package app.coroutines;

import app.flow.SlotBase;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateHolder extends SlotBase {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;
    static {
        // newUpdater finds the field by name when the class initializes; renaming _state or
        // dropping volatile makes it throw.
        AtomicReferenceFieldUpdater updater =
                AtomicReferenceFieldUpdater.newUpdater(
                        StateHolder.class,
                        Object.class,
                        "_state");
        STATE_UPDATER = updater;
    }

    private volatile Object _state;
}
