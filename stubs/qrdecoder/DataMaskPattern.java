// Stand-in for ZXing's QR data masks (com.google.zxing.qrcode.decoder.DataMask): the eight mask patterns of
// the QR standard; unmasking flips every module the pattern selects.
package qrdecoder;

import barcode.BitMatrix;

public enum DataMaskPattern {
    MASK_000, MASK_001, MASK_010, MASK_011, MASK_100, MASK_101, MASK_110, MASK_111;

    boolean isMasked(int i, int j) {
        switch (this) {
            case MASK_000:
                return ((i + j) & 1) == 0;
            case MASK_001:
                return (i & 1) == 0;
            case MASK_010:
                return j % 3 == 0;
            case MASK_011:
                return (i + j) % 3 == 0;
            case MASK_100:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case MASK_101:
                return (i * j) % 6 == 0;
            case MASK_110:
                return (i * j) % 6 < 3;
            default:
                return ((i + j + ((i * j) % 3)) & 1) == 0;
        }
    }

    // i is the row, j the column; the matrix is square with the given dimension.
    public void unmaskBitMatrix(BitMatrix bits, int dimension) {
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (isMasked(i, j)) {
                    bits.flip(j, i);
                }
            }
        }
    }
}
