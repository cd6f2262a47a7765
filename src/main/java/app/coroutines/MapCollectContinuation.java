/*
 * Frame for resuming MapFlow.collect, with slots for the emitter and a collector; invokeSuspend
 * saves the resumed value, flags state and calls owner.collect with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flowops.MapFlow;

public final class MapCollectContinuation extends ContinuationImpl {
    public Object value;
    public ValueEmitter emitter;
    public final MapFlow owner;
    public MapFlow collector;

    public int state;
    public MapCollectContinuation(MapFlow mapFlow, Continuation continuation) {
        super(continuation);
        this.owner = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // State 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
