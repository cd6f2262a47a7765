/*
 * Frame for resuming SharedStateFlow.collect, with slots for the source flow, a StateHolder, a
 * JobHandle, the emitter and the previous value; a resumption stores the value and calls
 * owner.collect with itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import jobs.JobHandle;

public final class SharedStateCollectContinuation extends ContinuationImpl {
    public Object value;

    public SharedStateFlow source;

    public StateHolder holder;

    public JobHandle slot;

    public ValueEmitter emitter;
    public Object previous;

    public final SharedStateFlow owner;
    public int state;

    public SharedStateCollectContinuation(SharedStateFlow sharedFlow, Continuation continuation) {
        super(continuation);
        this.owner = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit set, so state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
