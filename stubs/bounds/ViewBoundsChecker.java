// Stand-in for AndroidX ViewBoundsCheck.BoundFlags: compares a view's bounds with its parent's by flag mask.
package bounds;

public class ViewBoundsChecker {
    public int boundStart;
    public int boundEnd;
    public int viewStart;
    public int viewEnd;
    public int mode;

    public ViewBoundsChecker() {
    }

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean matches() {
        int flags = mode;
        if ((flags & 7) != 0 && (flags & compare(viewStart, boundStart)) == 0) {
            return false;
        }
        if ((flags & 112) != 0 && (flags & (compare(viewStart, boundEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 1792) != 0 && (flags & (compare(viewEnd, boundStart) << 8)) == 0) {
            return false;
        }
        return (flags & 28672) == 0 || (flags & (compare(viewEnd, boundEnd) << 12)) != 0;
    }
}
