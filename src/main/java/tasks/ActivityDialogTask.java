/*
 * Runnable that dismisses a dialog fragment later, first checking that its activity is still
 * alive.
 */
package tasks;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

/**
 * Posted when an ad dialog is shown: after its delay it closes the dialog, unless the screen
 * that showed it is already gone. The kind tells which screen posted it (20/21 main screen,
 * 26 tablet news detail, 28 phone news detail); all close the same way.
 */
public final class ActivityDialogTask implements Runnable {

    private final Activity activity;
    private final int kind;
    private final DialogFragment dialog;

    public ActivityDialogTask(Activity activity, int kind, DialogFragment dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A finishing or destroyed activity is skipped, because dismissing then can throw once its
        // fragment manager has saved its state. A null dialog is skipped too.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || dialog == null) {
            return;
        }
        dialog.dismiss();
    }
}
