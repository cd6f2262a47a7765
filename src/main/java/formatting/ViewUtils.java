/*
 * Builds short log labels by plain concatenation, adding no separator between prefix and number.
 */
package formatting;

/**
 * Text helpers for log lines.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The prefix followed by the value, e.g. "Width: 1080". */
    public static String formatLabel(int value, String prefix) {
        return prefix + value;
    }
}
