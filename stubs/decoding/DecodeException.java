// Stand-in for ZXing's FormatException (com.google.zxing.FormatException): a code that can't be read as its format.
package decoding;

public final class DecodeException extends Exception {
    private static final DecodeException INSTANCE = new DecodeException();

    private DecodeException() {
        super("format error", null, false, false);
    }

    public static DecodeException getInstance() {
        return INSTANCE;
    }
}
