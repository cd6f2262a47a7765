/*
 * Receiving side: emit takes one value and may suspend through its continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

public interface ValueEmitter {
    public Object emit(Object value, Continuation continuation);
}
