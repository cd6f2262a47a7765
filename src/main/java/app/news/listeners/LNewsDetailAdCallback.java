package app.news.listeners;

import Ua.h_2;

import android.graphics.Bitmap;
import android.os.Handler;

import app.ui.dialogs.ImagePreviewDialog;
import app.ui.dialogs.SwitchableDialog;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.ui.news.activities.LNewsDetailActivity;

import q0.l;

import tasks.ActivityDialogTask;

/**
 * Handles a loaded ad for LNewsDetailActivity. r sets the expected payload: 0 casts obj to S2.d_2,
 * any other value casts it to Bitmap. A mismatched payload throws ClassCastException.
 */
public final class LNewsDetailAdCallback extends Y2.c_2 {
    public final LNewsDetailActivity activity;
    public final Ad ad;
    public final int r;

    public LNewsDetailAdCallback(LNewsDetailActivity lNewsDetailActivity, Ad ad, int i) {
        this.r = i;
        this.activity = lNewsDetailActivity;
        this.ad = ad;
    }

    @Override // Y2.c_2
    public final void c(Object obj) {
        LNewsDetailActivity lNewsDetailActivity = this.activity;
        Ad ad = this.ad;
        switch (this.r) {
            case 0:
                S2.d_2 resource = (S2.d_2) obj;
                String linkTo = ad.getLinkTo();
                h_2.d(linkTo, "getLinkTo(...)");
                int i = LNewsDetailActivity.DEFAULT_VALUE;
                lNewsDetailActivity.getClass();
                // Any exception while building or showing the dialog is swallowed. The ad is then
                // not shown and no delayed task is posted.
                try {
                    l dialog = new SwitchableDialog(resource, linkTo);
                    dialog.W(lNewsDetailActivity.u(), "AD_DIALOG");
                    // new Handler() binds to the calling thread's Looper, so the task runs on that
                    // thread after 3000 ms.
                    new Handler().postDelayed(new ActivityDialogTask(lNewsDetailActivity, 26, dialog), 3000L);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Bitmap bitmap = (Bitmap) obj;
                String linkTo2 = ad.getLinkTo();
                h_2.d(linkTo2, "getLinkTo(...)");
                int i2 = LNewsDetailActivity.DEFAULT_VALUE;
                lNewsDetailActivity.getClass();
                try {
                    ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(bitmap, linkTo2);
                    imagePreviewDialog.W(lNewsDetailActivity.u(), "AD_DIALOG");
                    // Index 0 makes the dismisser read the LNewsDetailActivity constant.
                    new Handler().postDelayed(new DelayedDialogDismisser(imagePreviewDialog, 0), 3000L);
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
