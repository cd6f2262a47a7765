// Stand-in for kotlinx-coroutines' map operator flow: collects the upstream and emits each value transformed.
package flowops;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.coroutines.FlowCollector;
import app.coroutines.ValueEmitter;

public final class MapFlow extends FlowOperator {
    public final FlowCollector upstream;
    public final Function1 transform;

    public MapFlow(FlowCollector upstream, Function1 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(ValueEmitter collector, Continuation continuation) {
        return upstream.collect((value, next) -> collector.emit(transform.invoke(value), next), continuation);
    }
}
