/*
 * Immutable pair of a registration id and its PushStatus, the value PushRegistrar delivers. Both
 * are set once in the constructor.
 */
package app.push;

import notifications.PushStatus;

public final class PushRegistration {


    private final java.lang.String id;

    private final PushStatus status;

    public PushRegistration(
    java.lang.String id,
    PushStatus status) {
        super();
        this.id = id;
        this.status = status;
    }

    public final java.lang.String getId() {
        return this.id;
    }

    public final PushStatus getStatus() {
        return this.status;
    }
}
