package app.news.listeners;

import Ua.h_2;

import android.graphics.Bitmap;
import android.os.Handler;

import app.ui.dialogs.ImagePreviewDialog;
import app.ui.dialogs.SwitchableDialog;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;

import q0.l;

import tasks.ActivityDialogTask;

/**
 * Same as the LNewsDetailActivity callback, but for NewsDetailActivity. r == 0 expects an S2.d_2
 * and any other r expects a Bitmap.
 */
public final class NewsDetailAdCallback extends Y2.c_2 {
    public final NewsDetailActivity activity;
    public final Ad ad;
    public final int r;

    public NewsDetailAdCallback(NewsDetailActivity newsDetailActivity, Ad ad, int i) {
        this.r = i;
        this.activity = newsDetailActivity;
        this.ad = ad;
    }

    @Override // Y2.c_2
    public final void c(Object obj) {
        NewsDetailActivity newsDetailActivity = this.activity;
        Ad ad = this.ad;
        switch (this.r) {
            case 0:
                S2.d_2 resource = (S2.d_2) obj;
                String linkTo = ad.getLinkTo();
                h_2.d(linkTo, "getLinkTo(...)");
                int i = NewsDetailActivity.DEFAULT_VALUE;
                newsDetailActivity.getClass();
                // Any exception while building or showing the dialog is swallowed. The ad is then
                // not shown and no delayed task is posted.
                try {
                    l dialog = new SwitchableDialog(resource, linkTo);
                    dialog.W(newsDetailActivity.u(), "AD_DIALOG");
                    // Runs 3000 ms later on the calling thread's Looper. This screen passes 28
                    // where the LNewsDetailActivity callback passes 26.
                    new Handler().postDelayed(new ActivityDialogTask(newsDetailActivity, 28, dialog), 3000L);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Bitmap bitmap = (Bitmap) obj;
                String linkTo2 = ad.getLinkTo();
                h_2.d(linkTo2, "getLinkTo(...)");
                int i2 = NewsDetailActivity.DEFAULT_VALUE;
                newsDetailActivity.getClass();
                try {
                    ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(bitmap, linkTo2);
                    imagePreviewDialog.W(newsDetailActivity.u(), "AD_DIALOG");
                    // Index 1 makes the dismisser read the NewsDetailActivity constant. The
                    // dismiss call is the same for either index.
                    new Handler().postDelayed(new DelayedDialogDismisser(imagePreviewDialog, 1), 3000L);
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
