// Stand-in for AndroidX emoji2 TypefaceEmojiSpan: the span that marks one emoji.
package emoji;

public class SpanWrapper {
    public final SpanInfo info;

    public SpanWrapper(SpanInfo info) {
        this.info = info;
    }
}
