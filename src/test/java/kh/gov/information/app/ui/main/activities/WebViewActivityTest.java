/*
 * Checks the privacy drawer item by running the shared routine privacyOpensTheWebView once with
 * the phone configuration and once with the sw600dp qualifier. webView finds the first WebView in
 * a view tree by depth-first search, or returns null. The routine then reads the URL it last
 * loaded through the Robolectric shadow, and its JavaScript setting.
 */
package kh.gov.information.app.ui.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The privacy drawer item opens the in-app web view on its URL, JavaScript off. */
@RunWith(HostRunner.class)
public class WebViewActivityTest {

    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void privacyOpensTheWebView() {
        Activity main = AppHost.launch();
        // Screen.tapAndFollow taps the item labelled "Privacy" and returns the activity that tap
        // starts.
        Activity web = Screen.tapAndFollow(main, "Privacy");

        assertTrue(web instanceof WebViewActivity);
        assertTrue(Screen.texts(web).contains("Privacy"));
        WebView view = webView(web.getWindow().getDecorView());
        // The shadow records the last URL handed to the WebView. A null view from the search would
        // throw here, failing the test before any assertion.
        assertEquals("https://information.gov.kh/privacy", shadowOf(view).getLastLoadedUrl());
        assertFalse(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void privacyItemOpensTheWebViewWithItsUrl() {
        privacyOpensTheWebView();
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void privacyItemOnTabletOpensTheWebViewWithItsUrl() {
        privacyOpensTheWebView();
    }
}
