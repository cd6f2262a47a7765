// Stand-in for AndroidX AppCompatDelegate night mode: keeps the default night mode and applies it to the UI mode manager.
package core;

import android.app.UiModeManager;

public final class NightModeDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    private NightModeDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public static int toUiMode(int mode) {
        return mode == MODE_NIGHT_YES ? UiModeManager.MODE_NIGHT_YES : mode == MODE_NIGHT_NO ? UiModeManager.MODE_NIGHT_NO : UiModeManager.MODE_NIGHT_AUTO;
    }
}
