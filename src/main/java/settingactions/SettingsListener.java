/*
 * Handles the settings switches. Each choice is written straight to the SharedPreferences behind
 * LocalStorage and then applied: the push switch opts the push subscription in or out, and the
 * mode switch sets the default night mode.
 */
package settingactions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.onesignal.user.internal.b_2;
import com.onesignal.user.internal.h_2;

import core.NightModeDelegate;
import kh.gov.information.app.ui.settings.SettingsActivity;
import push.SdkFactory;
import storage.LocalStorage;

/**
 * Switches of the settings screen.
 * <p>
 * Kind 0, push notifications: switching on needs the system permission (without it the system's
 * notification settings open); the choice is kept as "disabled_push" and the push subscription
 * is opted in or out.
 * <p>
 * Kind 1, app mode: dark when on; kept as "app_mode" (1 dark, 0 light) and applied at once.
 */
public final class SettingsListener implements CompoundButton.OnCheckedChangeListener {

    private final SettingsActivity activity;
    private final int kind;

    public SettingsListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // For push, only a switch the user pressed acts, so changes made from code neither write
        // preferences nor toggle the subscription.
        if (kind == 0 && !button.isPressed()) {
            // the permission observer set it from code: it opts in or out itself
            return;
        }
        LocalStorage storage = LocalStorage.from(activity);
        SharedPreferences preferences = (SharedPreferences) storage.preferences;
        if (kind == 0) {
            // Without permission the switch is turned back off and the system settings open, and
            // nothing is stored.
            if (isChecked && !SdkFactory.getInstance().getPermission()) {
                button.setChecked(false);
                SettingsClickListener.openNotificationSettings(activity);
                return;
            }
            // Stored inverted: switching push on writes disabled_push as false.
            preferences.edit().putBoolean("disabled_push", !isChecked).apply();
            b_2 subscription = (b_2) ((h_2) SdkFactory.currentUser()).getPushSubscription();
            if (isChecked) {
                subscription.optIn();
            } else {
                subscription.optOut();
            }
            return;
        }
        preferences.edit().putInt("app_mode", isChecked ? 1 : 0).apply();
        // Dark, the checked state, passes 2, and light passes 1, in step with app_mode 1 and 0.
        NightModeDelegate.setDefaultNightMode(isChecked ? 2 : 1);
    }
}
