// Stand-in for kotlinx-coroutines' filter operator collector: passes on only the values the predicate accepts.
package flowops;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.coroutines.ValueEmitter;

public final class FilterFlow implements ValueEmitter {
    public final Function1 predicate;
    public final ValueEmitter downstream;

    public FilterFlow(Function1 predicate, ValueEmitter downstream) {
        this.predicate = predicate;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (Boolean.TRUE.equals(predicate.invoke(value))) {
            return downstream.emit(value, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
