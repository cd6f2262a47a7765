// Stand-in for Media3 Cue: one piece of subtitle text.
package text;

public final class CueData {
    public final CharSequence text;

    public CueData(CharSequence text) {
        this.text = text;
    }
}
