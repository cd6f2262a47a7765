// Stand-in for Media3 VideoSize (androidx.media3.common.VideoSize): width, height and pixel aspect ratio of the video.
package A0;

public final class k0_2 {
    public final int a;
    public final int b;
    public final float d;

    public k0_2(int width, int height, float pixelWidthHeightRatio) {
        this.a = width;
        this.b = height;
        this.d = pixelWidthHeightRatio;
    }
}
