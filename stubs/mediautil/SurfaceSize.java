// Stand-in for Media3 Size: a width and height.
package mediautil;

public final class SurfaceSize {
    public final int width;
    public final int height;

    public SurfaceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Media3's Size instead XORs height with rotated width.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof SurfaceSize && ((SurfaceSize) other).width == width && ((SurfaceSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }
}
