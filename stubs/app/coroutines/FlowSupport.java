// Stand-in for kotlinx-coroutines' flow helpers (first(), emitAll(channel), collect into a reference).
// Each takes its state machine frame; re-entered with null arguments after a resume, it goes on
// from the state the frame holds.
package app.coroutines;

import channels.ReceiveIterator;
import channels.ReceiveSource;

import flowops.FlowOperator;

import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import support.ObjectRef;

public final class FlowSupport {
    private static final Object NONE = new Object();

    private FlowSupport() {
    }

    /** Thrown by the collector once the first value is in, to stop the upstream. */
    private static final class FirstValueFound extends RuntimeException {
        FirstValueFound() {
            super(null, null, false, false);
        }
    }

    public static Object collectFirst(FlowOperator source, Continuation continuation) {
        CollectFirstContinuation frame = continuation instanceof CollectFirstContinuation
                ? (CollectFirstContinuation) continuation : new CollectFirstContinuation(continuation);
        if (source == null) {
            if (frame.ref == null || frame.ref.element == NONE) {
                rethrowUnlessFound(frame.value);
            }
            return firstOf(frame.ref);
        }
        ObjectRef ref = new ObjectRef(0);
        ref.element = NONE;
        frame.ref = ref;
        frame.source = source;
        // Any FirstValueFound is swallowed here, even one thrown by a nested first() call, unlike
        // kotlinx-coroutines, which matches its AbortFlowException to the collector that owns it.
        try {
            Object result = source.collect((value, c) -> {
                ref.element = value;
                throw new FirstValueFound();
            }, frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } catch (FirstValueFound found) {
            // the upstream was stopped after its first value
        }
        return firstOf(ref);
    }

    private static void rethrowUnlessFound(Object resumeValue) {
        try {
            ResultKt.throwOnFailure(resumeValue);
        } catch (FirstValueFound found) {
            // stopped on purpose after the first value
        }
    }

    private static Object firstOf(ObjectRef ref) {
        if (ref == null || ref.element == NONE) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return ref.element;
    }

    /**
     * consume is only stored in the frame, so the channel is never cancelled when emitting ends or
     * fails, unlike kotlinx-coroutines, which cancels a consumed channel.
     */
    public static Object emitAll(ValueEmitter emitter, ReceiveSource source, boolean consume, Continuation continuation) {
        EmitAllContinuation frame = continuation instanceof EmitAllContinuation
                ? (EmitAllContinuation) continuation : new EmitAllContinuation(continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ReceiveIterator iterator;
        Object pending;
        if (emitter == null) {
            ResultKt.throwOnFailure(frame.result);
            emitter = frame.emitter;
            iterator = frame.target;
            pending = frame.result;
        } else {
            frame.emitter = emitter;
            frame.source = source;
            frame.flag = consume;
            iterator = source.iterator();
            frame.target = iterator;
            pending = null;
        }
        while (true) {
            Object hasNext = pending instanceof Boolean ? pending : iterator.hasNext(frame);
            pending = null;
            if (hasNext == suspended) {
                return suspended;
            }
            if (!Boolean.TRUE.equals(hasNext)) {
                return Unit.INSTANCE;
            }
            if (emitter.emit(iterator.next(), frame) == suspended) {
                return suspended;
            }
        }
    }

    public static Object collectInto(FlowCollector source, ObjectRef target, Continuation continuation) {
        CollectIntoContinuation frame = continuation instanceof CollectIntoContinuation
                ? (CollectIntoContinuation) continuation : new CollectIntoContinuation(continuation);
        if (source == null) {
            ResultKt.throwOnFailure(frame.value);
            return frame.ref == null ? null : frame.ref.element;
        }
        ObjectRef ref = target != null ? target : new ObjectRef(0);
        frame.ref = ref;
        Object result = source.collect((value, c) -> {
            ref.element = value;
            return Unit.INSTANCE;
        }, frame);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return ref.element;
    }
}
