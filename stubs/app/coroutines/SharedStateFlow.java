// Stand-in for kotlinx-coroutines' StateFlowImpl: holds a current value and hands it to collectors.
package app.coroutines;

import kotlin.coroutines.Continuation;

public final class SharedStateFlow implements SharedFlowCollector {
    private volatile Object value;

    public SharedStateFlow(Object initialValue) {
        this.value = initialValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        value = newValue;
    }

    @Override
    public Object collect(ValueEmitter collector, Continuation continuation) {
        // Emits once and returns, while StateFlow's collect never completes and emits later
        // values.
        return collector.emit(value, continuation);
    }
}
