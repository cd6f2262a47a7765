// Stand-in for kotlinx-coroutines' SharedFlowImpl: collectors receive the buffered (replayed) values in order.
package app.coroutines;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpstreamFlow implements SharedFlowCollector {
    private final List<Object> buffer = new ArrayList<>();

    public synchronized void tryEmit(Object value) {
        buffer.add(value);
    }

    @Override
    public Object collect(ValueEmitter collector, Continuation continuation) {
        List<Object> values;
        synchronized (this) {
            values = new ArrayList<>(buffer);
        }
        for (Object value : values) {
            Object result = collector.emit(value, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Collection ends after the buffer, unlike SharedFlow, whose collect never completes.
        return kotlin.Unit.INSTANCE;
    }
}
