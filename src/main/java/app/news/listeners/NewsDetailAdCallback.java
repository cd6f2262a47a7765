/*
 * Shows a loaded ad in a dialog on NewsDetailActivity and posts a follow-up task three seconds
 * later. onResourceLoaded takes the stored Ad's link from getLinkTo, pairs it with the payload in
 * a SwitchableDialog or ImagePreviewDialog, shows that with tag AD_DIALOG, and posts the task to a
 * new Handler.
 */
package app.news.listeners;

import checks.Checks;

import android.graphics.Bitmap;
import android.os.Handler;

import app.ui.dialogs.ImagePreviewDialog;
import app.ui.dialogs.SwitchableDialog;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;

import androidx.fragment.app.DialogFragment;

import tasks.ActivityDialogTask;
import targets.ResourceTarget;
import images.ImageData;

/**
 * Same as the LNewsDetailActivity callback, but for NewsDetailActivity. r == 0 expects an ImageData
 * and any other r expects a Bitmap.
 */
public final class NewsDetailAdCallback extends ResourceTarget {
    public final NewsDetailActivity activity;
    public final Ad ad;
    public final int r;

    public NewsDetailAdCallback(NewsDetailActivity newsDetailActivity, Ad ad, int i) {
        this.r = i;
        this.activity = newsDetailActivity;
        this.ad = ad;
    }

    @Override // ResourceTarget
    public final void onResourceLoaded(Object obj) {
        NewsDetailActivity newsDetailActivity = this.activity;
        Ad ad = this.ad;
        switch (this.r) {
            case 0:
                ImageData resource = (ImageData) obj;
                String linkTo = ad.getLinkTo();
                Checks.d(linkTo, "getLinkTo(...)");
                int i = NewsDetailActivity.DEFAULT_VALUE;
                newsDetailActivity.getClass();
                // Exceptions from creating or showing the dialog, including DialogFragment.show
                // after the activity has saved its state, are caught so the ad is skipped without
                // a crash.
                try {
                    DialogFragment dialog = new SwitchableDialog(resource, linkTo);
                    dialog.show(newsDetailActivity.getSupportFragmentManager(), "AD_DIALOG");
                    // The task receives the activity, the code 28 and the shown dialog, and runs
                    // after 3000 ms; nothing here cancels it if the activity finishes first.
                    new Handler().postDelayed(new ActivityDialogTask(newsDetailActivity, 28, dialog), 3000L);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Bitmap bitmap = (Bitmap) obj;
                String linkTo2 = ad.getLinkTo();
                Checks.d(linkTo2, "getLinkTo(...)");
                int i2 = NewsDetailActivity.DEFAULT_VALUE;
                newsDetailActivity.getClass();
                try {
                    ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(bitmap, linkTo2);
                    imagePreviewDialog.show(newsDetailActivity.getSupportFragmentManager(), "AD_DIALOG");
                    // Closes this ImagePreviewDialog 3000 ms after it is shown, whether or not the
                    // user has already closed it.
                    new Handler().postDelayed(new DelayedDialogDismisser(imagePreviewDialog, 1), 3000L);
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
