// Stand-in for AndroidX WorkManager Operation.State (under the name util.MathUtils): the state of an enqueued operation.
package util;

public abstract class MathUtils {
}
