// Stand-in for Media3 NalUnitUtil.parseSps: reads profile, level, chroma, bit depths, size and aspect ratio of an
// H.264 sequence parameter set.
package media.container;

public final class NalUnits {
    private NalUnits() {
    }

    private static final class Bits {
        final byte[] data;
        final int limit;
        int bit;

        Bits(byte[] data, int offset, int limit) {
            this.data = data;
            this.limit = limit;
            this.bit = offset * 8;
        }

        int read(int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                int index = bit >> 3;
                if (index >= limit) {
                    throw new IllegalStateException("SPS ends early");
                }
                value = (value << 1) | ((data[index] >> (7 - (bit & 7))) & 1);
                bit++;
            }
            return value;
        }

        int ue() {
            int zeros = 0;
            while (read(1) == 0) {
                zeros++;
            }
            return (1 << zeros) - 1 + (zeros == 0 ? 0 : read(zeros));
        }

        int se() {
            int code = ue();
            return (code & 1) == 1 ? (code + 1) / 2 : -(code / 2);
        }
    }

    public static SpsInfo parseSps(byte[] data, int offset, int limit) {
        byte[] rbsp = new byte[limit];
        int length = 0;
        int zeros = 0;
        for (int i = offset + 1; i < limit; i++) {
            int b = data[i] & 0xFF;
            if (zeros == 2 && b == 3) {
                zeros = 0;
                continue;
            }
            zeros = b == 0 ? zeros + 1 : 0;
            rbsp[length++] = (byte) b;
        }
        Bits bits = new Bits(rbsp, 0, length);
        SpsInfo sps = new SpsInfo();
        sps.profileIdc = bits.read(8);
        sps.constraintFlags = bits.read(8);
        sps.levelIdc = bits.read(8);
        // The parameter set id is read and thrown away here. Media3's SpsData keeps it as
        // seqParameterSetId.
        bits.ue();
        boolean separateColourPlane = false;
        int p = sps.profileIdc;
        if (p == 100 || p == 110 || p == 122 || p == 244 || p == 44 || p == 83 || p == 86 || p == 118 || p == 128 || p == 138) {
            sps.chromaFormat = bits.ue();
            if (sps.chromaFormat == 3) {
                separateColourPlane = bits.read(1) == 1;
            }
            // Media3's SpsData keeps both depths minus 8, but this stub stores them with 8 added.
            sps.bitDepthLuma = bits.ue() + 8;
            sps.bitDepthChroma = bits.ue() + 8;
            bits.read(1);
            if (bits.read(1) == 1) {
                int lists = sps.chromaFormat != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (bits.read(1) == 1) {
                        int size = i < 6 ? 16 : 64;
                        int last = 8;
                        int next = 8;
                        for (int j = 0; j < size && next != 0; j++) {
                            next = (last + bits.se() + 256) % 256;
                            last = next == 0 ? last : next;
                        }
                    }
                }
            }
        }
        // The frame number length is discarded here. Media3 keeps it as frameNumLength.
        bits.ue();
        // The picture order count fields are read but not kept. Media3's SpsData holds
        // picOrderCountType, picOrderCntLsbLength and deltaPicOrderAlwaysZeroFlag.
        int pocType = bits.ue();
        if (pocType == 0) {
            bits.ue();
        } else if (pocType == 1) {
            bits.read(1);
            bits.se();
            bits.se();
            int cycle = bits.ue();
            for (int i = 0; i < cycle; i++) {
                bits.ue();
            }
        }
        sps.maxWidthMinus8 = bits.ue();
        bits.read(1);
        int widthInMbs = bits.ue() + 1;
        int heightInMapUnits = bits.ue() + 1;
        // frameMbsOnly and separateColourPlane stay local here. Media3's SpsData exposes both
        // flags.
        boolean frameMbsOnly = bits.read(1) == 1;
        int frameHeightInMbs = (2 - (frameMbsOnly ? 1 : 0)) * heightInMapUnits;
        if (!frameMbsOnly) {
            bits.read(1);
        }
        bits.read(1);
        int width = widthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (bits.read(1) == 1) {
            int left = bits.ue();
            int right = bits.ue();
            int top = bits.ue();
            int bottom = bits.ue();
            int chroma = separateColourPlane ? 0 : sps.chromaFormat;
            int cropX = chroma == 0 ? 1 : (chroma == 3 ? 1 : 2);
            int cropY = (chroma == 0 ? 1 : (chroma == 1 ? 2 : 1)) * (2 - (frameMbsOnly ? 1 : 0));
            width -= (left + right) * cropX;
            height -= (top + bottom) * cropY;
        }
        sps.width = width;
        sps.height = height;
        sps.maxHeight = height;
        if (bits.bit < length * 8 && bits.read(1) == 1 && bits.read(1) == 1) {
            int idc = bits.read(8);
            if (idc == 255) {
                int sarWidth = bits.read(16);
                int sarHeight = bits.read(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    sps.pixelAspectRatio = (float) sarWidth / sarHeight;
                }
            } else if (idc > 0 && idc < SAR.length) {
                sps.pixelAspectRatio = SAR[idc];
            }
        }
        return sps;
    }

    private static final float[] SAR = {1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f,
            32f / 11f, 80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};
}
