/*
 * Opens the settings screen from the main screen's drawer and checks three settings. Night mode
 * must be stored under "app_mode" and applied to both the delegate and the resource configuration.
 * The push switch must store "disabled_push", change the push SDK's opt-in, and follow a
 * notification permission withdrawn at system level. Picking a language must store it and restart
 * at the splash screen in that locale. The find and clickable helpers locate drawer rows and sheet
 * entries by their visible text.
 */
package kh.gov.information.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import core.NightModeDelegate;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.main.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import push.SdkFactory;

import storage.LocalStorage;

/** The settings screen, opened from the drawer's "Settings" row of the main screen. */
@RunWith(HostRunner.class)
public class SettingsActivityTest {

    /**
     * The drawer row is found by its text and clicked through its nearest clickable ancestor. The
     * started intent must carry "Settings" as its title before it is launched.
     */
    private static SettingsActivity openSettings() {
        Activity main = AppHost.launch();
        View row = find(main.findViewById(R.id.recyclerView), "Settings");
        assertNotNull("drawer row Settings", row);
        clickable(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("Settings", intent.getStringExtra("title"));
        return (SettingsActivity) AppHost.start(intent);
    }

    @Test
    public void nightModeOnThenOffStoresAndAppliesTheMode() {
        SettingsActivity settings = openSettings();
        View nightSwitch = settings.findViewById(R.id.switch_app_mode);
        // The underlying preferences are read directly, so the stored values can be checked
        // without going through LocalStorage's getters.
        SharedPreferences preferences = (SharedPreferences) LocalStorage.from(settings).preferences;

        nightSwitch.performClick();
        // The first click turns night mode on. The stored value 1 stands for night, and -1 here
        // would mean nothing was stored.
        assertEquals(1, preferences.getInt("app_mode", -1));
        assertEquals(NightModeDelegate.MODE_NIGHT_YES, NightModeDelegate.getDefaultNightMode());
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the check ignores
        // the other bits of the mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, settings.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // A second click returns to day mode: 0 stored and both the delegate and the configuration
        // set back to NO.
        nightSwitch.performClick();
        assertEquals(0, preferences.getInt("app_mode", -1));
        assertEquals(NightModeDelegate.MODE_NIGHT_NO, NightModeDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_NO, settings.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void pushSwitchOptsOutAndInAndFollowsThePermission() {
        SettingsActivity settings = openSettings();
        CompoundButton push = settings.findViewById(R.id.switch_push);
        SharedPreferences preferences = (SharedPreferences) LocalStorage.from(settings).preferences;
        // Push starts switched on in a fresh install.
        assertTrue(push.isChecked());

        // The switch is held pressed across both clicks and released before the permission change,
        // so the later unchecking comes from an unpressed switch.
        push.setPressed(true);
        push.performClick();
        // Opting out is stored inverted, as disabled_push true. The getBoolean defaults are chosen
        // to be the opposite of the expected value, so a missing key fails the check.
        assertTrue(preferences.getBoolean("disabled_push", false));
        assertFalse(SdkFactory.currentUser().getPushSubscription().getOptedIn());
        push.performClick();
        assertFalse(preferences.getBoolean("disabled_push", true));
        assertTrue(SdkFactory.currentUser().getPushSubscription().getOptedIn());
        push.setPressed(false);

        // the permission is withdrawn in the system settings; the push SDK reads it again
        shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The push SDK is made to read the permission again. Its result must both uncheck the
        // switch and leave the subscription opted out.
        SdkFactory.getInstance().getPermission();
        assertFalse(push.isChecked());
        assertFalse(SdkFactory.currentUser().getPushSubscription().getOptedIn());
    }

    @Test
    public void languageChoiceRestartsAtTheSplashInThatLanguage() {
        SettingsActivity settings = openSettings();
        // The language button opens a dialog sheet, and the option is found inside its decor view
        // by its text.
        settings.findViewById(R.id.btnLanguage).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickable(find(sheet, "\u4e2d\u6587")).performClick();

        // The choice is stored under "lang" before the restart.
        assertEquals("zh", LocalStorage.getInstance(settings).getString("lang"));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // The settings screen must finish, so the back stack restarts with the splash screen
        // alone.
        assertTrue(settings.isFinishing());
        Activity splash = AppHost.start(restart);
        // The restarted splash must use the chosen locale both in its configuration and in the
        // string it resolves.
        assertEquals("zh", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("\u9009\u62e9\u8bed\u8a00", splash.getString(R.string.select_language));
    }

    /**
     * Walks up the parents until one of them has a click listener, because the text view itself is
     * often not the clickable part of a row.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text matches
     * exactly, or null if none matches. contentEquals compares the characters, so styled text
     * still matches plain text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
