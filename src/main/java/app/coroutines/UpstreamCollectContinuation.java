/*
 * Frame for resuming UpstreamFlow.collect, with a slot for a CollectorSlot sink; invokeSuspend
 * saves the result, flags state and calls owner.collect with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.CollectorSlot;

public final class UpstreamCollectContinuation extends ContinuationImpl {
    public CollectorSlot sink;
    public Object result;
    public final UpstreamFlow owner;
    public int state;

    public UpstreamCollectContinuation(UpstreamFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
