/*
 * Resumable frame of FlowSupport.collectInto; invokeSuspend records the value it is resumed with,
 * flags state and calls collectInto again, passing itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.ObjectRef;

public final class CollectIntoContinuation extends ContinuationImpl {
    public ObjectRef ref;

    public int state;
    public Object value;
    public CollectIntoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only bit 31 changes, so the lower bits of state survive.
        this.state |= Integer.MIN_VALUE;
        return FlowSupport.collectInto(null, null, this);
    }
}
