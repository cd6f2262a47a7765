// Stand-in for Media3 Assertions and NalUnitUtil.NAL_START_CODE.
package media.util;

public final class MediaSupport {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    private MediaSupport() {
    }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
