/*
 * A Kotlin one-argument function used as a dialog action, with mode choosing the launcher. Mode 0
 * dismisses the dialog it receives and launches through scanLauncher. Any other mode leaves its
 * argument alone and launches through cameraLauncher. Every call returns Unit.
 */
package app.scan.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kh.gov.information.app.ui.services.activities.ScanActivity;

public final class ScanSettingsDialogHandler extends Lambda implements Function1 {
  public final int mode;
  public final ScanActivity activity;

  public ScanSettingsDialogHandler(ScanActivity activity, int mode) {
    // The arity 1 matches Function1.
    super(1);
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    Unit unit = Unit.INSTANCE;
    // Both modes open this app's details page in the system settings.
    ScanActivity activity = this.activity;
    switch (mode) {
      case 0: {
        ((DialogInterface) p1).dismiss();
        int MODE_DEFAULT = kh.gov.information.app.ui.services.activities.
            ScanActivity.MODE_DEFAULT;
        String packageName = activity.getPackageName();
        Intent intent = new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        );
        // Builds a package-scheme URI of the form package:<name>, which selects this app's details
        // page.
        intent.setData(Uri.fromParts(
            "package",
            packageName,
            null
        ));
        activity.scanLauncher.launch(intent);
        break;
      }
      default: {
        int MODE_DEFAULT = kh.gov.information.app.ui.services.activities.
            ScanActivity.MODE_DEFAULT;
        // This mode neither reads nor dismisses p1, so closing the dialog is left to the caller.
        String packageName = activity.getPackageName();
        Intent intent = new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        );
        intent.setData(Uri.fromParts(
            "package",
            packageName,
            null
        ));
        activity.cameraLauncher.launch(intent);
        break;
      }
    }
    return unit;
  }
}
