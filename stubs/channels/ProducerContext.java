// Stand-in for kotlinx-coroutines' ProducerScope (channels): the channel a producer sends into.
package channels;

import kotlin.coroutines.Continuation;

public interface ProducerContext {
    Object send(Object value, Continuation continuation);
}
