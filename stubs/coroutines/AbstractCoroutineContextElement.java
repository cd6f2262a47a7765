// Stand-in for the Kotlin stdlib's AbstractCoroutineContextElement under a renamed package: an element with its key.
package coroutines;

import runtime.CoroutineContextKey;

public abstract class AbstractCoroutineContextElement implements CoroutineContext {
    private final CoroutineContextKey key;

    public AbstractCoroutineContextElement(CoroutineContextKey key) {
        this.key = key;
    }

    public CoroutineContextKey getKey() {
        return key;
    }
}
