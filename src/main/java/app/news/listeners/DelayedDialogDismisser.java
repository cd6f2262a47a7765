/*
 * Wraps dismissal of one ImagePreviewDialog in a Runnable so it can be posted with a delay; the ad
 * callbacks post it 3000 ms after showing the dialog.
 */
package app.news.listeners;

import checks.Checks;

import app.ui.dialogs.ImagePreviewDialog;

import kh.gov.information.app.ui.news.activities.LNewsDetailActivity;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;

public final class DelayedDialogDismisser implements Runnable {
    /**
     * Passed as 0 by the LNewsDetailActivity ad callback and as 1 by the NewsDetailActivity one.
     */
    public final int r;
    /**
     * Dialog given at construction; run calls dismiss without first checking whether it is still
     * showing.
     */
    public final ImagePreviewDialog dialog;

    public DelayedDialogDismisser(ImagePreviewDialog imagePreviewDialog, int i) {
        this.r = i;
        this.dialog = imagePreviewDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // r only chooses which activity constant is read. Both branches call dismiss() on
        // the same dialog.
        switch (this.r) {
            case 0:
                ImagePreviewDialog imagePreviewDialog = this.dialog;
                int i = LNewsDetailActivity.DEFAULT_VALUE;
                Checks.e(imagePreviewDialog, "$dialog");
                imagePreviewDialog.dismiss();
                return;
            default:
                ImagePreviewDialog imagePreviewDialog2 = this.dialog;
                int i2 = NewsDetailActivity.DEFAULT_VALUE;
                Checks.e(imagePreviewDialog2, "$dialog");
                imagePreviewDialog2.dismiss();
                return;
        }
    }
}
