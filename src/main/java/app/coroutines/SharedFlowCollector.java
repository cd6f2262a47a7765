/*
 * Marker subtype of FlowCollector that adds no methods of its own.
 */
package app.coroutines;

public interface SharedFlowCollector extends FlowCollector {
}
