// Stand-in for kotlinx-coroutines' distinctUntilChanged collector: emits a value only when it differs from the previous one.
package app.coroutines;

import kotlin.coroutines.Continuation;

import app.flow.CoroutineSentinels;
import support.ObjectRef;

public final class CollectingEmitter implements ValueEmitter {
    public final CollectingFlow flow;
    public final ObjectRef previous;
    public final ValueEmitter downstream;

    public CollectingEmitter(CollectingFlow flow, ObjectRef previous, ValueEmitter downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object key = flow.transform.invoke(value);
        Object last = previous.element;
        if (last != CoroutineSentinels.nullMarker && Boolean.TRUE.equals(flow.reducer.invoke(last, key))) {
            return kotlin.Unit.INSTANCE;
        }
        previous.element = key;
        return downstream.emit(value, continuation);
    }
}
