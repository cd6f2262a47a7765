// Stand-in for ZXing's QR Version (com.google.zxing.qrcode.decoder.Version): versions 1-40; versions 7 and up
// carry an 18-bit BCH(18,6) version word, read with up to 3 bit errors.
package qrdecoder;

/**
 * Holds only the version number and its 18-bit version word, whereas ZXing's Version also carries
 * error-correction blocks, alignment-pattern centres and the symbol dimension.
 */
public final class QrVersion {
    private static final QrVersion[] VERSIONS = new QrVersion[40];

    static {
        for (int number = 1; number <= 40; number++) {
            VERSIONS[number - 1] = new QrVersion(number);
        }
    }

    public final int number;
    public final int versionBits;

    private QrVersion(int number) {
        this.number = number;
        this.versionBits = number >= 7 ? (number << 12) | FormatInfo.bchRemainder(number << 12, 0x1F25, 12) : 0;
    }

    public static QrVersion forNumber(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException("version " + number);
        }
        return VERSIONS[number - 1];
    }

    public static QrVersion decode(int versionBits) {
        int bestDifference = Integer.MAX_VALUE;
        QrVersion best = null;
        for (int number = 7; number <= 40; number++) {
            QrVersion version = VERSIONS[number - 1];
            if (version.versionBits == versionBits) {
                return version;
            }
            int difference = Integer.bitCount(versionBits ^ version.versionBits);
            if (difference < bestDifference) {
                bestDifference = difference;
                best = version;
            }
        }
        return bestDifference <= 3 ? best : null;
    }
}
