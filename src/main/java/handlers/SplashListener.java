/*
 * Serves the splash screen in two roles. As a ToggleCallback it marks the settings as loaded and
 * asks the activity to move on. As a ResultListener it saves a successful task's result under
 * "push_token" in LocalStorage.
 */
package handlers;

import app.callbacks.ToggleCallback;
import kh.gov.information.app.ui.main.activities.SplashScreenActivity;
import storage.LocalStorage;
import tasks.ResultListener;
import tasks.TaskResult;

/**
 * The splash screen's listener of the app settings (reported through {@link #onToggled}: success
 * or not, the splash may go on once the remote settings are in too) and of the messaging token
 * task (reported through {@link #onResult}, which keeps the token as "push_token" for the device
 * registration).
 */
public final class SplashListener implements ToggleCallback, ResultListener {

    private final SplashScreenActivity activity;

    public SplashListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggled(boolean success) {
        // The flag is set before the call, so openMainActivity already sees the settings as
        // loaded.
        activity.settingsLoaded = true;
        activity.openMainActivity();
    }

    @Override
    public void onResult(TaskResult task) {
        // A failed task, a null task or a null result stores nothing, so any token saved earlier
        // stays.
        if (task != null && task.isSuccessful() && task.getResult() != null) {
            // String.valueOf stores the result's toString form.
            LocalStorage.getInstance(activity).putString("push_token", String.valueOf(task.getResult()));
        }
    }
}
