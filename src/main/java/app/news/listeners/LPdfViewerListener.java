/*
 * Connects LPDFViewerActivity to the two h3 interfaces by driving the InfoView cast from the E
 * field of the activity's binding. a() shows the fixed text Sorry! Can't view., and b() hides that
 * view. Each call reads whatever binding the activity holds at that moment rather than a copy
 * taken at construction.
 */
package app.news.listeners;

import checks.Checks;

import com.google.android.gms.internal.ads.Ac;

import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.news.activities.LPDFViewerActivity;

public final class LPdfViewerListener implements h3.b_2, h3.a_2 {
    public final LPDFViewerActivity activity;

    public LPdfViewerListener(LPDFViewerActivity lPDFViewerActivity) {
        this.activity = lPDFViewerActivity;
    }

    @Override
    public void a() {
        int i = LPDFViewerActivity.DEFAULT_VALUE;
        LPDFViewerActivity lPDFViewerActivity = this.activity;
        Checks.e(lPDFViewerActivity, "this$0");
        Ac binding = lPDFViewerActivity.binding;
        // If binding is still null, Checks.j is called and throw null follows, so this never returns
        // normally.
        if (binding != null) {
            ((InfoView) binding.E).showMessage("Sorry! Can't view.");
        } else {
            Checks.j("binding");
            throw null;
        }
    }

    @Override
    public void b() {
        int i = LPDFViewerActivity.DEFAULT_VALUE;
        LPDFViewerActivity lPDFViewerActivity = this.activity;
        Checks.e(lPDFViewerActivity, "this$0");
        // b() needs a non-null binding just as a() does; with null it never reaches hide().
        Ac binding = lPDFViewerActivity.binding;
        if (binding != null) {
            ((InfoView) binding.E).hide();
        } else {
            Checks.j("binding");
            throw null;
        }
    }
}
