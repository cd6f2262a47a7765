// Stand-in for an R8 API-level outline helper emitted before creating a notification channel; nothing to do.
package channels;

public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static void prepare() {
    }
}
