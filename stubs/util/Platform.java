// Stand-in for Media3 Util.SDK_INT: the device's API level.
package util;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
