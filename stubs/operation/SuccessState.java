// Stand-in for AndroidX WorkManager Operation.State.SUCCESS: the operation finished.
package operation;

import util.MathUtils;

public final class SuccessState extends MathUtils {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
