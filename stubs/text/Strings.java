// Stand-in for a GMS common synthetic string-concat helper: prefix then value.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
