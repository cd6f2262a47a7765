/*
 * Forwards type checks to util.ViewUtils and joins three strings.
 */
package utils;

import kh.gov.information.app.common.models.Additional;

/**
 * Small helpers of the news and lesson screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** See {@link util.ViewUtils#isType}. */
    public static boolean isType(Additional content, String kind) {
        return util.ViewUtils.isType(content, kind);
    }

    public static String concat(String first, String second, String third) {
        // Plain concatenation, so a null part appears as the text "null": ("a", null, "c") gives
        // "anullc".
        return first + second + third;
    }
}
