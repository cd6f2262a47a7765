// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler.Key: the context key of exception handlers.
package runtime;

public final class CoroutineContextKey {
    /**
     * Unlike the kotlinx-coroutines Key object, this one implements no CoroutineContext.Key.
     */
    public static final CoroutineContextKey INSTANCE = new CoroutineContextKey();

    private CoroutineContextKey() {
    }
}
