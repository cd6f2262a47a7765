// Stand-in for the code-scanner library's Decoder: the ZXing reader, its hints and the decode callback.
package scanner;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.EnumMap;
import java.util.List;

/**
 * Starts no decoding thread, unlike the library's Decoder, which decodes on a thread of its own.
 */
public final class ReaderConfig {
    public final EnumMap hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    public final MultiFormatReader reader = new MultiFormatReader();
    public Object callback;

    public ReaderConfig(List formats, Object callback) {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
        this.callback = callback;
    }
}
