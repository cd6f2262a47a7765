/*
 * One click listener serves three scan-screen controls, chosen by mode. Mode 0 goes back. Mode 1
 * restarts the camera preview when camera access is granted. Any other mode opens the image picker
 * when an image-reading permission is held; otherwise it either shows the settings dialog or asks
 * for the permissions that fit the Android version.
 */
package app.scan.listeners;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import kh.gov.information.app.ui.services.activities.ScanActivity;

import androidx.core.app.ActivityCompat;

import androidx.activity.result.ActivityResultLauncher;

import scanner.CodeScanner;

public final class ScanActivityClickListener implements View.OnClickListener {
  public final int mode;
  public final ScanActivity activity;

  public ScanActivityClickListener(ScanActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ScanActivity activity = this.activity;
    switch (mode) {
      case 0: {
        int MODE_DEFAULT = ScanActivity.MODE_DEFAULT;
        activity.onBackPressed();
        return;
      }
      case 1: {
        int MODE_DEFAULT = ScanActivity.MODE_DEFAULT;
        // A result of 0 is PERMISSION_GRANTED. Without the grant, or with no scanner yet, the
        // click does nothing.
        if (ContextCompat.checkPermission(activity,
            Manifest.permission.CAMERA
        ) == 0) {
          CodeScanner codeScanner = activity.codeScanner;
          if (codeScanner != null) codeScanner.startPreview();
        }
        return;
      }
      default: {
        int MODE_DEFAULT = ScanActivity.MODE_DEFAULT;
        // Any one grant suffices. For example, on API 34 with only user-selected photo access, the
        // second test passes and the picker opens. READ_EXTERNAL_STORAGE is tested on every
        // version.
        if ((Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkPermission(activity.getActivity(),
                Manifest.permission.READ_MEDIA_IMAGES) == 0) ||
            (Build.VERSION.SDK_INT >= 34 &&
                ContextCompat.checkPermission(activity.getActivity(),
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) == 0) ||
            ContextCompat.checkPermission(activity.getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == 0) {
          activity.pickImage();
        } else {
          ActivityResultLauncher requestInfo = activity.settingsLauncher;
          // The 34 test comes first because every such device also passes the 33 test below.
          if (Build.VERSION.SDK_INT >= 34) {
            // When the system reports that a rationale should be shown, the settings dialog opens
            // instead of a new request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_MEDIA_IMAGES
            )) {
              activity.showCameraSettingsDialog();
            } else {
              // On API 34 and above, full and user-selected media access are requested together in
              // one launch.
              requestInfo.launch(new String[]{
                  Manifest.permission.READ_MEDIA_IMAGES,
                  Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
              });
            }
          } else if (Build.VERSION.SDK_INT >= 33) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_MEDIA_IMAGES
            )) {
              activity.showCameraSettingsDialog();
            } else {
              requestInfo.launch(new String[]{
                  Manifest.permission.READ_MEDIA_IMAGES
              });
            }
          } else {
            // Below API 33 only READ_EXTERNAL_STORAGE is consulted and requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )) {
              activity.showCameraSettingsDialog();
            } else {
              requestInfo.launch(new String[]{
                  Manifest.permission.READ_EXTERNAL_STORAGE
              });
            }
          }
        }
        return;
      }
    }
  }
}
