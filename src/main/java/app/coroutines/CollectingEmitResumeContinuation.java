/*
 * A second resumable frame for CollectingEmitter.emit, with extra inner and value slots; a
 * resumption stores the delivered object in result, not in value, before calling owner.emit.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingEmitResumeContinuation extends ContinuationImpl {
    public CollectingEmitter inner;
    public Object value;
    public Object result;
    public final CollectingEmitter owner;

    public int state;

    public CollectingEmitResumeContinuation(CollectingEmitter flowInstance, Continuation continuation) {
        super(continuation);
        this.owner = flowInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // State 2 becomes 0x80000002; the low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
