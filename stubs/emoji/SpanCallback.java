// Stand-in for AndroidX emoji2 EmojiProcessor.EmojiProcessCallback: told of each emoji found in a text.
package emoji;

public interface SpanCallback {
    boolean accept(CharSequence text, int start, int end, SpanInfo spanInfo);

    Object getResult();
}
