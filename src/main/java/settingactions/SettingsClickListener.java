package settingactions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import kh.gov.information.app.ui.settings.SettingsActivity;

/**
 * Clicks of the settings screen. Kind 0, the toolbar's action button, closes the screen; kind 1,
 * the notification row, opens the system's notification settings of the app.
 */
public final class SettingsClickListener implements View.OnClickListener {

    private final SettingsActivity activity;
    private final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        openNotificationSettings(activity);
    }

    static void openNotificationSettings(SettingsActivity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no settings screen to open
        }
    }
}
