/*
 * Frame that lets CollectingEmitter.emit be resumed: owner is fixed at construction, and each
 * resumption stores the result and then calls owner.emit with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingEmitContinuation extends ContinuationImpl {
    public Object value;
    public final CollectingEmitter owner;
    public int state;

    public CollectingEmitContinuation(CollectingEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit, so state 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
