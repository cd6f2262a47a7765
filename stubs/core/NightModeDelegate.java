// Stand-in for AndroidX AppCompatDelegate night mode: keeps the default night mode and applies it to the configuration of the live screens.
package core;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class NightModeDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    private NightModeDelegate() {
    }

    public static synchronized void setDefaultNightMode(int mode) {
        // Any int is stored here, whereas AppCompatDelegate ignores modes it does not know.
        defaultNightMode = mode;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity == null || activity.isDestroyed()) {
                activities.remove(i);
            } else {
                apply(activity);
            }
        }
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    // A screen being created takes the default night mode, and any later change of it.
    public static synchronized void attach(Activity activity) {
        activities.add(new WeakReference<>(activity));
        apply(activity);
    }

    private static void apply(Activity activity) {
        // Follow-system and any other mode leave the configuration as it is, so a screen already
        // set to night stays night, whereas AppCompat reapplies the system setting to each
        // activity.
        if (defaultNightMode != MODE_NIGHT_YES && defaultNightMode != MODE_NIGHT_NO) {
            return;
        }
        int night = defaultNightMode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static int toUiMode(int mode) {
        return mode == MODE_NIGHT_YES ? UiModeManager.MODE_NIGHT_YES : mode == MODE_NIGHT_NO ? UiModeManager.MODE_NIGHT_NO : UiModeManager.MODE_NIGHT_AUTO;
    }
}
