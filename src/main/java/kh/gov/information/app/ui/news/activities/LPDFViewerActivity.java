package kh.gov.information.app.ui.news.activities;

import android.view.View;

import app.listeners.ClickDispatcher;
import app.news.listeners.LPdfViewerListener;
import app.news.listeners.PdfDownloadListener;
import g7.n_2;
import kh.gov.information.app.R;

/**
 * Tablet PDF screen: downloads the document given as the "url" extra, then shows its pages
 * (see PdfScreen).
 */
public final class LPDFViewerActivity extends PdfScreen {

    public static final int DEFAULT_VALUE = 0;

    @Override
    protected n_2 downloadListener() {
        return new PdfDownloadListener(this, 0);
    }

    @Override
    protected void onPdfResult(boolean shown) {
        LPdfViewerListener listener = new LPdfViewerListener(this);
        if (shown) {
            listener.b();
        } else {
            listener.a();
        }
    }

    @Override
    protected View.OnClickListener backListener() {
        return new ClickDispatcher(this, 27);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_slide_down_exit);
    }
}
