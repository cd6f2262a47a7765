/*
 * Resumable frame of FlowSupport.emitAll, with slots for a receive iterator, its source, the
 * emitter and a flag; invokeSuspend stores the resumed result and re-enters emitAll with itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import channels.ReceiveIterator;
import channels.ReceiveSource;

public final class EmitAllContinuation extends ContinuationImpl {
    public Object result;
    public ReceiveIterator target;

    public ReceiveSource source;

    public ValueEmitter emitter;

    public boolean flag;
    public int state;

    public EmitAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of state is set.
        this.state |= Integer.MIN_VALUE;
        return FlowSupport.emitAll(null, null, false, this);
    }
}
