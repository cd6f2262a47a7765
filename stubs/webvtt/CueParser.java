// Stand-in for Media3 WebvttCueParser: cue settings and cue text of WebVTT.
package webvtt;

import android.text.Html;

import java.util.List;
import java.util.regex.Pattern;

public final class CueParser {
    public static final Pattern HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private CueParser() {
    }

    /**
     * Keeps the raw string unparsed, unlike Media3.
     */
    public static void parseSettings(String settings, CueInfoBuilder builder) {
        builder.settings = settings;
    }

    public static CharSequence parseText(String id, List styles, String text) {
        return Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY);
    }
}
