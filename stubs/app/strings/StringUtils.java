// Stand-in for the Kotlin stdlib's StringsKt.equals(String, String) (case-sensitive, null-safe) under another name.
package app.strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean textEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
