/*
 * Bridges a callback-style OutcomeReceiver to a suspended coroutine. Whichever of onResult or
 * onError arrives first resumes the wrapped continuation. The inherited AtomicBoolean starts false
 * and turns every later callback into a no-op.
 */
package R;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import results.Results;
import kotlinx.coroutines.CancellableContinuation;

public final class OutcomeContinuation extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;


    public OutcomeContinuation(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }


    @Override
    public final void onError(Throwable error) {
        // compareAndSet lets only the first callback through, even when both race on different
        // threads.
        if (OutcomeContinuation.this.compareAndSet(false, true)) {
            // The error is wrapped as a failure result, while onResult passes its value through
            // unwrapped.
            OutcomeContinuation.this.continuation.resumeWith(Results.failure(error));
        }
    }


    @Override
    public final void onResult(Object result) {
        if (OutcomeContinuation.this.compareAndSet(false, true)) {
            OutcomeContinuation.this.continuation.resumeWith(result);
        }
    }


    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + OutcomeContinuation.this.get() + ")";
    }
}
