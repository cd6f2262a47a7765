// Stand-in for Media3 DefaultLoadErrorHandlingPolicy: the default rule for retrying failed loads.
package source;

public final class LoadErrorPolicy {
    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;

    /**
     * The dataType argument is ignored and 3 is always returned, unlike Media3, which gives 6 for
     * progressive live media unless a count was set.
     */
    public int getMinimumLoadableRetryCount(int dataType) {
        return DEFAULT_MIN_LOADABLE_RETRY_COUNT;
    }
}
