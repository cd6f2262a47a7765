// Stand-in for the code-scanner library's DecoderWrapper: holds the live decoder.
package scanner;

public final class DecoderHolder {
    public final ReaderConfig config;

    public DecoderHolder(ReaderConfig config) {
        this.config = config;
    }
}
