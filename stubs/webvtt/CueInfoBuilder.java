// Stand-in for Media3 WebvttCueParser.WebvttCueInfoBuilder: the text and settings of one WebVTT cue.
package webvtt;

import text.CueBuilder;

public final class CueInfoBuilder {
    public CharSequence text;
    public String settings;

    /**
     * Copies only text; settings dropped.
     */
    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        return builder;
    }
}
