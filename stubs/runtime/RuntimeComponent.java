// Stand-in for an unidentified GMS/Firebase internal Dagger factory product: holds its dependencies.
package runtime;

public final class RuntimeComponent {
    public final Object success;
    public final Object timeout;
    public final Object uninit;
    public final Object impl;
    public final RetryPolicy retry;
    public final ErrorHandler error;
    public final Object content;

    public RuntimeComponent(Object success, Object timeout, Object uninit, Object impl, RetryPolicy retry,
            ErrorHandler error, Object content) {
        this.success = success;
        this.timeout = timeout;
        this.uninit = uninit;
        this.impl = impl;
        this.retry = retry;
        this.error = error;
        this.content = content;
    }
}
