// Stand-in for the Kotlin stdlib's RangesKt.coerceIn(long, long, long) under another name.
package numbers;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
