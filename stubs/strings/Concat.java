// Stand-in for a GMS synthetic string-concat helper.
package strings;

public final class Concat {
    private Concat() {
    }

    public static String of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
