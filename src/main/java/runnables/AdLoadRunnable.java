/*
 * Loads a header ad into a news detail's slot when it runs, casting the stored activity by kind:
 * 25 to the tablet LNewsDetailActivity and any other kind to NewsDetailActivity.
 */
package runnables;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.ui.news.activities.LNewsDetailActivity;
import kh.gov.information.app.ui.news.activities.NewsDetailActivity;

/**
 * Posted on a news detail's header ad slot once it is laid out: shows the header ad in it at the
 * toolbar's height. Kind 25 is the tablet detail (slot in its toolbar), kind 27 the phone detail
 * (slot above its content).
 */
public final class AdLoadRunnable implements Runnable {

    private final Object activity;
    private final int kind;
    private final Ad ad;

    public AdLoadRunnable(Object activity, int kind, Ad ad) {
        this.activity = activity;
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void run() {
        AdView slot;
        if (kind == 25) {
            LNewsDetailActivity detail = (LNewsDetailActivity) activity;
            // A screen that is already finishing when the post runs gets no ad.
            if (detail.isFinishing()) {
                return;
            }
            slot = detail.binding.toolbar.getAdView();
        } else {
            NewsDetailActivity detail = (NewsDetailActivity) activity;
            if (detail.isFinishing()) {
                return;
            }
            slot = detail.binding.content.topAdView;
        }
        // The slot may be missing, in which case nothing is loaded.
        if (slot != null) {
            slot.loadFullAd(ad);
        }
    }
}
