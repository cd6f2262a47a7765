package kh.gov.information.app.ui.news.activities;

import android.view.View;

import app.news.listeners.ActionClickListener;
import app.news.listeners.PdfDownloadListener;
import app.news.listeners.PdfViewerListener;
import g7.n_2;
import kh.gov.information.app.R;

/**
 * Phone PDF screen: downloads the document given as the "url" extra, then shows its pages
 * (see PdfScreen).
 */
public final class PDFViewerActivity extends PdfScreen {

    public static final int DEFAULT_VALUE = 0;

    @Override
    protected n_2 downloadListener() {
        return new PdfDownloadListener(this, 1);
    }

    @Override
    protected void onPdfResult(boolean shown) {
        PdfViewerListener listener = new PdfViewerListener(this);
        if (shown) {
            listener.b();
        } else {
            listener.a();
        }
    }

    @Override
    protected View.OnClickListener backListener() {
        return new ActionClickListener(this, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }
}
