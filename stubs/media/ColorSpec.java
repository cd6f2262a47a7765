// Stand-in for Media3 ColorInfo: colour space, range and transfer of a video.
package media;

public final class ColorSpec {
    public static final ColorSpec SDR_DEFAULT = new ColorSpec(1, 2, 3);

    public final int colorSpace;
    public final int colorRange;
    public final int transfer;

    public ColorSpec(int colorSpace, int colorRange, int transfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.transfer = transfer;
    }

    public boolean isValid() {
        return colorSpace != -1 && colorRange != -1 && transfer != -1;
    }
}
