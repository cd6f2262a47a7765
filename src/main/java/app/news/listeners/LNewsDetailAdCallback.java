/*
 * Shows a loaded ad as a dialog on LNewsDetailActivity and schedules a follow-up task three
 * seconds later. The constructor fixes the activity, the Ad that supplies the link, and r;
 * onResourceLoaded reads getLinkTo, builds a SwitchableDialog or ImagePreviewDialog from the
 * payload and link, shows it with tag AD_DIALOG, and posts the task on a new Handler.
 */
package app.news.listeners;

import checks.Checks;

import android.graphics.Bitmap;
import android.os.Handler;

import app.ui.dialogs.ImagePreviewDialog;
import app.ui.dialogs.SwitchableDialog;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.ui.news.activities.LNewsDetailActivity;

import androidx.fragment.app.DialogFragment;

import tasks.ActivityDialogTask;
import targets.ResourceTarget;
import images.ImageData;

/**
 * Handles a loaded ad for LNewsDetailActivity. r sets the expected payload: 0 casts obj to ImageData,
 * any other value casts it to Bitmap. A mismatched payload throws ClassCastException.
 */
public final class LNewsDetailAdCallback extends ResourceTarget {
    public final LNewsDetailActivity activity;
    public final Ad ad;
    public final int r;

    public LNewsDetailAdCallback(LNewsDetailActivity lNewsDetailActivity, Ad ad, int i) {
        this.r = i;
        this.activity = lNewsDetailActivity;
        this.ad = ad;
    }

    @Override // ResourceTarget
    public final void onResourceLoaded(Object obj) {
        LNewsDetailActivity lNewsDetailActivity = this.activity;
        Ad ad = this.ad;
        switch (this.r) {
            case 0:
                ImageData resource = (ImageData) obj;
                String linkTo = ad.getLinkTo();
                Checks.d(linkTo, "getLinkTo(...)");
                int i = LNewsDetailActivity.DEFAULT_VALUE;
                lNewsDetailActivity.getClass();
                // Any exception from building or showing the dialog, such as DialogFragment.show
                // after the activity saved its state, is caught and the ad is dropped silently.
                try {
                    DialogFragment dialog = new SwitchableDialog(resource, linkTo);
                    dialog.show(lNewsDetailActivity.getSupportFragmentManager(), "AD_DIALOG");
                    // The no-argument Handler binds to the calling thread's Looper; if the thread
                    // has none it throws, and the catch swallows that too.
                    new Handler().postDelayed(new ActivityDialogTask(lNewsDetailActivity, 26, dialog), 3000L);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Bitmap bitmap = (Bitmap) obj;
                String linkTo2 = ad.getLinkTo();
                Checks.d(linkTo2, "getLinkTo(...)");
                int i2 = LNewsDetailActivity.DEFAULT_VALUE;
                lNewsDetailActivity.getClass();
                try {
                    ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(bitmap, linkTo2);
                    imagePreviewDialog.show(lNewsDetailActivity.getSupportFragmentManager(), "AD_DIALOG");
                    // The dismisser closes this same dialog after 3000 ms; nothing in this class
                    // cancels the post if the activity goes away first.
                    new Handler().postDelayed(new DelayedDialogDismisser(imagePreviewDialog, 0), 3000L);
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
