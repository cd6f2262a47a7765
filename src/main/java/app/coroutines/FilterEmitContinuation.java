/*
 * Frame for resuming FilterFlow.emit: owner is the FilterFlow given at construction, and each
 * resumption saves the result into value and calls owner.emit with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flowops.FilterFlow;

public final class FilterEmitContinuation extends ContinuationImpl {
    public FilterFlow collector;
    public Object value;
    public final FilterFlow owner;
    public int state;

    public FilterEmitContinuation(FilterFlow filterFlow, Continuation continuation) {
        super(continuation);
        this.owner = filterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit is set and the lower bits are left unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
