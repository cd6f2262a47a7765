// Stand-in for the Kotlin stdlib's string helpers (StringsKt, Intrinsics.areEqual) under renamed names.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equalsText(String first, String second) {
        return isEqual(first, second);
    }

    // Case-insensitive, null-safe comparison.
    public static boolean textEquals(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
