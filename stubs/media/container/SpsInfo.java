// Stand-in for Media3 NalUnitUtil.SpsData: values read from an H.264 sequence parameter set.
package media.container;

public final class SpsInfo {
    public int profileIdc;
    public int constraintFlags;
    public int levelIdc;
    public int chromaFormat = 1;
    public int bitDepthLuma = 8;
    public int bitDepthChroma = 8;
    public int width;
    public int height;
    public int maxWidthMinus8;
    public int maxHeight;
    public int pixelWidthHeightRatioMinus8;
    public float pixelAspectRatio = 1f;
}
