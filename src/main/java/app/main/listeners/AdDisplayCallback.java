package app.main.listeners;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialogs.ImagePreviewDialog;
import app.ui.dialogs.SwitchableDialog;
import images.ImageData;
import kotlin.jvm.internal.Intrinsics;
import targets.ResourceTarget;
import tasks.ActivityDialogTask;
import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.ui.main.activities.MainActivity;

/**
 * Shows an ad dialog once its resource loads. Type 0 expects a ImageData and any other type a
 * Bitmap. A wrong type fails with ClassCastException outside the try.
 */
public final class AdDisplayCallback extends ResourceTarget {
    public final MainActivity activity;
    public final Ad ad;

    public AdDisplayCallback(MainActivity activity, Ad ad, int i) {
        super();
        this.type = i;
        this.activity = activity;
        this.ad = ad;
    }

    public final int type;

    // shows the ad dialog, then hands it to a task posted three seconds later
    @Override
    public final void onResourceLoaded(Object p0) {
        FragmentActivity mainActivity = this.activity;
        Ad ad = this.ad;
        switch (this.type) {
            case 0 -> {
                ImageData loadResult = (ImageData) p0;
                String linkTo = ad.getLinkTo();
                // Throws if the ad has no link, before any dialog is created.
                Intrinsics.checkNotNullExpressionValue(linkTo, "getLinkTo(...)");
                int i = MainActivity.DEFAULT_VALUE;
                // Any exception from creating, showing or scheduling is swallowed, so a failed ad
                // never interrupts the activity. This includes showing after the state is saved,
                // which FragmentManager rejects.
                try {
                    DialogFragment dialog = new SwitchableDialog(loadResult, linkTo);
                    // Both branches use the "AD_DIALOG" tag.
                    dialog.show(mainActivity.getSupportFragmentManager(), "AD_DIALOG");
                    // new Handler() binds to the calling thread's looper, so this callback must
                    // run on a thread that has one. The task codes differ per branch: 21 for
                    // ImageData, 20 for Bitmap.
                    new Handler().postDelayed(new ActivityDialogTask(mainActivity, 21, dialog), 3000L);
                } catch (Exception e) {
                }
            }
            default -> {
                Bitmap bitmap = (Bitmap) p0;
                String linkTo2 = ad.getLinkTo();
                Intrinsics.checkNotNullExpressionValue(linkTo2, "getLinkTo(...)");
                int i2 = MainActivity.DEFAULT_VALUE;
                try {
                    DialogFragment dialog = new ImagePreviewDialog(bitmap, linkTo2);
                    dialog.show(mainActivity.getSupportFragmentManager(), "AD_DIALOG");
                    new Handler().postDelayed(new ActivityDialogTask(mainActivity, 20, dialog), 3000L);
                } catch (Exception e) {
                }
            }
        }
    }
}
