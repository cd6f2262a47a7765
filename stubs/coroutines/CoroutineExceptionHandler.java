// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler under a renamed package.
package coroutines;

public interface CoroutineExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception) throws Exception;
}
