/*
 * Checks the scan screen that the services grid opens. scanIntent builds that screen's launch
 * intent with a title extra. assertOpensWebView feeds text straight to the screen's codeScanner
 * and expects WebViewActivity to open with that text as its url and a fixed verification host as
 * its title. One test grants the camera first and scans twice. The other leaves the camera refused
 * and expects the rationale dialog.
 */
package kh.gov.information.app.ui.services.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.main.activities.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The scan screen as the services grid opens it. */
@RunWith(HostRunner.class)
public class ScanActivityTest {
    /**
     * Built against the application context because no activity exists yet when the scan screen is
     * started.
     */
    private static Intent scanIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("title", "Scan");
    }

    private static void assertOpensWebView(ScanActivity scan, String text) {
        // The text goes to the decoder directly, in place of a camera frame, so any string can be
        // tested as a scan result.
        scan.codeScanner.decode(text);
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below still finds it and removes it. The next scan then has to produce a fresh start.
        AppHost.idleUntil(() -> shadowOf(scan).peekNextStartedActivity() != null, 20000);
        Intent opened = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(text, opened.getStringExtra("url"));
        // The title is a fixed host string, not the scanned text, so a longer path under that host
        // keeps the same title.
        assertEquals("https://verify.gov.kh", opened.getStringExtra("title"));
    }

    @Test
    public void eachScannedTextOpensTheWebView() {
        // The camera permission must be granted before the activity starts, or the screen requests
        // it instead of scanning.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = (ScanActivity) AppHost.start(scanIntent());

        assertOpensWebView(scan, "https://verify.gov.kh/doc/A-1");
        // After firstButton, a second decode must open the web view again, so the screen keeps
        // accepting scans after the first result.
        scan.findViewById(R.id.firstButton).performClick();
        assertOpensWebView(scan, "https://verify.gov.kh/doc/B-2");
    }

    @Test
    public void refusedCameraShowsTheRationaleDialog() {
        ScanActivity scan = (ScanActivity) AppHost.start(scanIntent());
        // Without a grant, starting the screen must request the camera, and it must be the first
        // permission asked.
        String[] asked = shadowOf(scan).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);

        // With the rationale flag set, a denial leads to the explanatory dialog rather than
        // nothing.
        shadowOf(scan.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Robolectric does not deliver permission results by itself, so the denial is passed in
        // with the request code the activity used.
        scan.onRequestPermissionsResult(shadowOf(scan).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_DENIED});

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(scan.getString(R.string.camera_permission_rationale),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
