// Stand-in for ZXing's QR format information (com.google.zxing.qrcode.decoder.FormatInformation): the 15-bit
// BCH(15,5) word holding the error-correction level and the data mask, read with up to 3 bit errors.
package qrdecoder;

public final class FormatInfo {
    private static final int FORMAT_MASK = 0x5412;
    private static final int[] MASKED_WORDS = new int[32];

    static {
        for (int data = 0; data < 32; data++) {
            MASKED_WORDS[data] = ((data << 10) | bchRemainder(data << 10, 0x537, 10)) ^ FORMAT_MASK;
        }
    }

    public final int errorCorrectionLevel;
    public final int dataMask;

    private FormatInfo(int data) {
        this.errorCorrectionLevel = (data >> 3) & 0x03;
        this.dataMask = data & 0x07;
    }

    static int bchRemainder(int value, int generator, int degree) {
        int topBit = 31 - Integer.numberOfLeadingZeros(generator);
        for (int bit = 31; bit >= topBit; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= generator << (bit - topBit);
            }
        }
        return value & ((1 << degree) - 1);
    }

    public static FormatInfo decode(int maskedFormatInfo1, int maskedFormatInfo2) {
        int bestDifference = Integer.MAX_VALUE;
        int bestData = 0;
        for (int data = 0; data < 32; data++) {
            int word = MASKED_WORDS[data];
            if (word == maskedFormatInfo1 || word == maskedFormatInfo2) {
                return new FormatInfo(data);
            }
            int difference = Integer.bitCount(maskedFormatInfo1 ^ word);
            if (difference < bestDifference) {
                bestDifference = difference;
                bestData = data;
            }
            if (maskedFormatInfo1 != maskedFormatInfo2) {
                difference = Integer.bitCount(maskedFormatInfo2 ^ word);
                if (difference < bestDifference) {
                    bestDifference = difference;
                    bestData = data;
                }
            }
        }
        // Gives up here with null, whereas ZXing's FormatInformation first retries both words
        // XORed with FORMAT_MASK, for codes that leave their format bits unmasked.
        return bestDifference <= 3 ? new FormatInfo(bestData) : null;
    }
}
