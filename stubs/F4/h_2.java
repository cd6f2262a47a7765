// Stand-in for Play Services' TaskCompletionSource (R8-renamed): a task completed once with a result.
package F4;

public final class h_2 {
    private boolean complete;
    private Object result;

    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }
}
