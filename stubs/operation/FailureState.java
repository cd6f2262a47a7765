// Stand-in for AndroidX WorkManager Operation.State.FAILURE: the operation failed with a throwable.
package operation;

import util.MathUtils;

public final class FailureState extends MathUtils {
    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + throwable.getMessage() + ")";
    }
}
