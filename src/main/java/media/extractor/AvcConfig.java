/*
 * Reads an AVC decoder configuration record into the NAL length size, a list of parameter sets,
 * and the picture details taken from the first SPS. Each SPS and PPS is copied out with the
 * four-byte NAL start code in front, SPS entries first and PPS entries after, and that list
 * becomes initializationData. The picture fields keep their defaults when the record holds no SPS.
 */
package media.extractor;

import java.util.ArrayList;
import java.util.List;

import media.common.MediaParseException;
import media.container.NalUnits;
import media.container.SpsInfo;
import media.util.MediaSupport;
import media.util.ParsableBytes;

/**
 * AVC configuration data parsed from an AVC decoder configuration record.
 */
public final class AvcConfig {

  /**
   * Number of bytes in each NAL unit length prefix: 1, 2 or 4.
   */
  public final int nalUnitLengthFieldLength;
  /**
   * Parameter sets with start codes, SPS entries before PPS entries.
   */
  public final List initializationData;

  public final int width;
  public final int height;
  public final float pixelAspectRatio;
  public final int pixelWidthHeightRatio;
  public final int chromaFormat;
  public final int bitDepthLuma;
  public final int bitDepthChroma;
  public final String codecs;

  public final int maxWidth;
  public final int maxHeight;

  public AvcConfig(
      ArrayList initializationData,
      int nalUnitLengthFieldLength,
      int width,
      int height,
      int pixelWidthHeightRatio,
      int maxWidth,
      int maxHeight,
      int chromaFormat,
      int bitDepthLuma,
      int bitDepthChroma,
      float pixelAspectRatio,
      String codecs) {
    this.initializationData = initializationData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.width = width;
    this.height = height;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.chromaFormat = chromaFormat;
    this.bitDepthLuma = bitDepthLuma;
    this.bitDepthChroma = bitDepthChroma;
    this.pixelAspectRatio = pixelAspectRatio;
    this.codecs = codecs;
  }

  /**
   * Parses AVC configuration data.
   *
   * @param data The data, positioned at the start of the AVC configuration data to parse.
   * @return A parsed representation of the AVC configuration data.
   * @throws MediaParseException If the data could not be parsed.
   */
  public static AvcConfig parse(ParsableBytes data) throws MediaParseException {
    try {
      data.skipBytes(4); // Skip to the NAL length data.
      // The low two bits hold the size minus one: bits 11 give 4, bits 01 give 2, and bits 10 give
      // 3, which the next check rejects.
      int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
      if (nalUnitLengthFieldLength == 3) {
        // This IllegalStateException is not caught below, so it leaves the method unwrapped.
        throw new IllegalStateException();
      }
      ArrayList initializationData = new ArrayList<>();
      // Only the low five bits carry the SPS count.
      int sequenceParameterSetCount = data.readUnsignedByte() & 0x1F;
      for (int j = 0; j < sequenceParameterSetCount; j++) {
        int nalUnitLength = data.readUnsignedShort();
        // offset records where the NAL body starts before skipBytes moves past it; the copy then
        // reads from the backing array at that offset.
        int offset = data.position;
        data.skipBytes(nalUnitLength);
        byte[] nalNoStartCode = data.data;
        // For example, a 20-byte NAL unit becomes a 24-byte entry, with the start code in bytes 0
        // to 3 and the unit in bytes 4 to 23.
        byte[] bytes = new byte[nalUnitLength + 4];
        System.arraycopy(MediaSupport.NAL_START_CODE, 0, bytes, 0, 4);
        System.arraycopy(nalNoStartCode, offset, bytes, 4, nalUnitLength);
        initializationData.add(bytes);
      }
      // Unlike the SPS count, the PPS count uses the whole byte.
      int pictureParameterSetCount = data.readUnsignedByte();
      for (int j = 0; j < pictureParameterSetCount; j++) {
        int nalUnitLength = data.readUnsignedShort();
        int offset = data.position;
        data.skipBytes(nalUnitLength);
        byte[] nalNoStartCode = data.data;
        byte[] bytes = new byte[nalUnitLength + 4];
        System.arraycopy(MediaSupport.NAL_START_CODE, 0, bytes, 0, 4);
        System.arraycopy(nalNoStartCode, offset, bytes, 4, nalUnitLength);
        initializationData.add(bytes);
      }
      // These defaults are kept when no SPS is present.
      int width = -1;
      int height = -1;
      int pixelWidthHeightRatio = -1;
      int maxWidth = -1;
      int maxHeight = -1;
      int chromaFormat = -1;
      int bitDepthLuma = -1;
      int bitDepthChroma = 16;
      float pixelAspectRatio = 1;
      String codecs = null;
      if (sequenceParameterSetCount > 0) {
        byte[] sps = (byte[]) initializationData.get(0);
        SpsInfo spsData =
            NalUnits.parseSps(
                (byte[]) initializationData.get(0), nalUnitLengthFieldLength, sps.length);
        width = spsData.width;
        height = spsData.height;
        // The SPS stores these two values minus 8, so 8 is added back.
        pixelWidthHeightRatio = spsData.pixelWidthHeightRatioMinus8 + 8;
        maxWidth = spsData.maxWidthMinus8 + 8;
        maxHeight = spsData.maxHeight;
        chromaFormat = spsData.chromaFormat;
        bitDepthLuma = spsData.bitDepthLuma;
        bitDepthChroma = spsData.bitDepthChroma;
        pixelAspectRatio = spsData.pixelAspectRatio;
        // Formats the three SPS fields as two hex digits each; for example, profile 0x64, flags
        // 0x00 and level 0x28 give avc1.640028.
        codecs =
            String.format(
                "avc1.%02X%02X%02X", spsData.profileIdc, spsData.constraintFlags, spsData.levelIdc);
      }
      return new AvcConfig(
          initializationData,
          nalUnitLengthFieldLength,
          width,
          height,
          pixelWidthHeightRatio,
          maxWidth,
          maxHeight,
          chromaFormat,
          bitDepthLuma,
          bitDepthChroma,
          pixelAspectRatio,
          codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw MediaParseException.malformed(e, "Error parsing AVC config");
    }
  }

}
