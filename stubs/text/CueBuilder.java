// Stand-in for Media3 Cue.Builder.
package text;

public final class CueBuilder {
    public CharSequence text;

    public CueData build() {
        return new CueData(text);
    }
}
