/*
 * Frame for resuming SendingEmitter.emit, with a slot for a ProducerContext; each resumption
 * stores the delivered result, flags state and calls owner.emit with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import channels.ProducerContext;

public final class SendingEmitContinuation extends ContinuationImpl {
    public Object result;
    public ProducerContext producerContext;
    public final SendingEmitter owner;
    public int state;

    public SendingEmitContinuation(SendingEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31, so state 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
