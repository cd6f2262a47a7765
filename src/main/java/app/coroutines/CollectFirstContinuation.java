/*
 * Holds the resumable frame of FlowSupport.collectFirst: when resumed, invokeSuspend saves the
 * delivered value and re-enters collectFirst with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flowops.FlowOperator;

import support.ObjectRef;

public final class CollectFirstContinuation extends ContinuationImpl {
    public ObjectRef ref;
    public FlowOperator source;

    public int state;
    public Object value;
    public CollectFirstContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return FlowSupport.collectFirst(null, this);
    }
}
