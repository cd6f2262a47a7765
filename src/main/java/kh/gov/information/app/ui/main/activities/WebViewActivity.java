/*
 * Same flow as LWebViewActivity: the intent's url and title extras drive the page and toolbar, a
 * loading indicator is shown, and the page loads with JavaScript off. It differs only in passing
 * code 22 to the back-button ClickDispatcher and 1 to ChromeClient. Missing extras become empty
 * strings.
 */
package kh.gov.information.app.ui.main.activities;

import app.listeners.ClickDispatcher;

import app.ui.support.ContentBinding;

import lessons.BasicWebViewClient;

import checks.Checks;

import handlers.ChromeClient;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.qb_2;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;

public final class WebViewActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public qb_2 binding;
    public String url = "";
    public String title = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewActivity mainActivity = this;
        mainActivity.binding = qb_2.d(this.getLayoutInflater());
        mainActivity.setContentView((LinearLayout) mainActivity.getBinding().E);

        activity = mainActivity;
        // Both extras default to an empty string, so neither field is ever null; an intent without
        // a url extra loads an empty string.
        if (getIntent() != null) {
            String string = mainActivity.getIntent().getStringExtra("url");
            if (string == null) {
                string = "";
            }

            mainActivity.url = string;
            string = mainActivity.getIntent().getStringExtra("title");
            mainActivity.title = string != null ? string : "";
        }

        ((KHMoulTextView) ((ContentBinding) mainActivity.getBinding().G).titleText).setText(mainActivity.title);
        ((ImageView) ((ContentBinding) mainActivity.getBinding().G).rightIcon).setVisibility(4);
        ((ImageView) ((ContentBinding) mainActivity.getBinding().G).backButton).setOnClickListener
                (new ClickDispatcher(mainActivity, 22));
        ((InfoView) mainActivity.getBinding().F).showLoading();
        // Content debugging follows the build's debuggable flag, and because the call is static it
        // applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ((WebView) mainActivity.getBinding().H).getSettings().setJavaScriptEnabled(false);
        ((WebView) mainActivity.getBinding().H).getSettings().setDefaultFontSize(12);
        ((WebView) mainActivity.getBinding().H).setWebChromeClient(new ChromeClient(mainActivity, 1));
        ((WebView) mainActivity.getBinding().H).setWebViewClient(new BasicWebViewClient());
        ((WebView) mainActivity.getBinding().H).loadUrl(mainActivity.url);
    }

    /**
     * Throws through Checks.throwUninitialized if binding has not yet been assigned in onCreate.
     */
    public final qb_2 getBinding() {
        qb_2 binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Checks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed() so the zoom-in/slide-down animations replace the
        // default back transition.
        overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_slide_down_exit);
    }
}
