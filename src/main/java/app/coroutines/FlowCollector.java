/*
 * Source side: collect feeds values to a ValueEmitter and may suspend.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    public Object collect(ValueEmitter collector, Continuation continuation);
}
