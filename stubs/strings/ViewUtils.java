// Stand-in for the Kotlin runtime's Intrinsics.stringPlus under another name.
package strings;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
