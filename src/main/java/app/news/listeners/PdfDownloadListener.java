/*
 * Reflects the download callbacks of g7.n_2 in one of two PDF screens, chosen by r: 0 means
 * LPDFViewerActivity and any other value PDFViewerActivity, and activity is downcast to match. a
 * saves task.e in LocalStorage under the activity's pdfUrl and hands task.e to openPdf; b shows a
 * fixed failure text, c shows Paused, and e shows the progress as a loading message, all on the
 * InfoView from binding.E. d and f do nothing beyond the Checks.e call. Each UI update requires
 * the activity's binding to be set, since null ends in throw null.
 */
package app.news.listeners;

import checks.Checks;

import com.google.android.gms.internal.ads.Ac;

import g7.n_2;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.news.activities.LPDFViewerActivity;
import kh.gov.information.app.ui.news.activities.PDFViewerActivity;

import storage.LocalStorage;

public final class PdfDownloadListener extends n_2 {
    /**
     * Held as BaseActivity; a subclass that does not match r throws ClassCastException in any
     * callback that casts it.
     */
    public final BaseActivity activity;
    public final int r;

    public PdfDownloadListener(BaseActivity baseActivity, int i) {
        this.r = i;
        this.activity = baseActivity;
    }

    @Override // g7.n_2
    public final void a(g7.b_2 task) {
        switch (this.r) {
            case 0:
                Checks.e(task, "task");
                LPDFViewerActivity lPDFViewerActivity = (LPDFViewerActivity) this.activity;
                // Storing comes before openPdf, so the entry from pdfUrl to task.e is written even
                // if opening then fails; getActivity() supplies the context for LocalStorage.
                LocalStorage.getInstance(lPDFViewerActivity.getActivity()).save(lPDFViewerActivity.pdfUrl, task.e);
                String path = task.e;
                Checks.d(path, "getPath(...)");
                lPDFViewerActivity.openPdf(path);
                return;
            default:
                Checks.e(task, "task");
                PDFViewerActivity pDFViewerActivity = (PDFViewerActivity) this.activity;
                LocalStorage.getInstance(pDFViewerActivity.getActivity()).save(pDFViewerActivity.pdfUrl, task.e);
                // The same save-then-open order as the r 0 branch, applied to PDFViewerActivity's
                // pdfUrl.
                String path2 = task.e;
                Checks.d(path2, "getPath(...)");
                pDFViewerActivity.openPdf(path2);
                return;
        }
    }

    @Override // g7.n_2
    public final void b(g7.b_2 task, Throwable e) {
        switch (this.r) {
            case 0:
                Checks.e(task, "task");
                Checks.e(e, "e");
                // The Throwable is not inspected; every failure shows the same text through the
                // binding's InfoView.
                Ac binding = ((LPDFViewerActivity) this.activity).binding;
                if (binding != null) {
                    ((InfoView) binding.E).showMessage("Sorry! Can't view.");
                    return;
                } else {
                    Checks.j("binding");
                    throw null;
                }
            default:
                Checks.e(task, "task");
                Checks.e(e, "e");
                Ac binding2 = ((PDFViewerActivity) this.activity).binding;
                if (binding2 != null) {
                    ((InfoView) binding2.E).showMessage("Sorry! Can't view.");
                    return;
                } else {
                    Checks.j("binding");
                    throw null;
                }
        }
    }

    @Override // g7.n_2
    public final void c(g7.b_2 task) {
        switch (this.r) {
            case 0:
                Checks.e(task, "task");
                Ac binding = ((LPDFViewerActivity) this.activity).binding;
                if (binding != null) {
                    ((InfoView) binding.E).showMessage("Paused");
                    return;
                } else {
                    Checks.j("binding");
                    throw null;
                }
            default:
                Checks.e(task, "task");
                Ac binding2 = ((PDFViewerActivity) this.activity).binding;
                if (binding2 != null) {
                    ((InfoView) binding2.E).showMessage("Paused");
                    return;
                } else {
                    Checks.j("binding");
                    throw null;
                }
        }
    }

    @Override // g7.n_2
    public final void d(g7.b_2 task) {
        switch (this.r) {
            case 0:
                Checks.e(task, "task");
                return;
            default:
                Checks.e(task, "task");
                return;
        }
    }

    @Override // g7.n_2
    public final void e(g7.b_2 task, int i, int i2) {
        switch (this.r) {
            case 0:
                Checks.e(task, "task");
                Ac binding = ((LPDFViewerActivity) this.activity).binding;
                if (binding != null) {
                    ((InfoView) binding.E).showLoadingMessage("Downloaded: " + ((i * 100) / i2) + "%");
                    return;
                } else {
                    Checks.j("binding");
                    throw null;
                }
            default:
                Checks.e(task, "task");
                Ac binding2 = ((PDFViewerActivity) this.activity).binding;
                if (binding2 != null) {
                    ((InfoView) binding2.E).showLoadingMessage("Downloaded: " + ((i * 100) / i2) + "%");
                    return;
                } else {
                    Checks.j("binding");
                    throw null;
                }
        }
    }

    @Override // g7.n_2
    public final void f(g7.b_2 task) {
        switch (this.r) {
            case 0:
                Checks.e(task, "task");
                return;
            default:
                Checks.e(task, "task");
                return;
        }
    }
}
