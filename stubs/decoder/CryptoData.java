// Stand-in for Media3 CryptoInfo: per-sample encryption data, with the framework MediaCodec.CryptoInfo it fills.
package decoder;

import android.media.MediaCodec;

public final class CryptoData {
    public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
}
