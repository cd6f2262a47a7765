// Stand-in for AndroidX emoji2 TypefaceEmojiRasterizer: metadata of one emoji.
package emoji;

public class SpanInfo {
    public int flags;
}
