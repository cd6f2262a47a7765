// Stand-in for Media3 Util: the API level and device quirks.
package mediautil;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }

    public static boolean limitsPendingFrames(Context context) {
        return SDK_INT >= 29 && context != null && context.getApplicationInfo().targetSdkVersion >= 29;
    }
}
