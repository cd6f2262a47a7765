/*
 * Every callback, including scanner decodes arriving through onDecoded, goes through one switch.
 * Each mode casts the value to the type its launcher delivers: Result, ActivityResult, Boolean or
 * Map. A handler must only be registered where that type arrives, or the cast throws
 * ClassCastException.
 */
package app.scan.listeners;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.budiyev.android.codescanner.DecodeCallback;

import app.dialog.DialogDispatchLambda;
import app.utils.AndroidUtils;

import imaging.ScanBitmapTarget;

import java.util.Map;

import kh.gov.information.app.ui.main.activities.WebViewActivity;
import kh.gov.information.app.ui.services.activities.ScanActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * One class serves several result callbacks. Mode 0 opens a decoded code, the default mode
 * handles a picked image, 1 re-requests camera permission, 2 handles the camera grant and 3
 * handles the media grants.
 */
public final class ScanActivityResultHandler implements ActivityResultCallback, DecodeCallback {
  public final int mode;
  public final ScanActivity activity;

  public ScanActivityResultHandler(ScanActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onDecoded(Result result) {
    onResult(result);
  }

  @Override
  public void onResult(Object value) {
    ScanActivity activity = this.activity;
    switch (mode) {
      case 0: {
        // The scanner's decode (and error) callback: a decoded code opens the web screen on its
        // text; an error opens nothing.
        if (value instanceof Result) {
          AndroidUtils.startActivityWithExtras(activity, WebViewActivity.class, new DialogDispatchLambda(((Result) value).getText(), 15));
        }
        return;
      }
      default: {
        ActivityResult result = (ActivityResult) value;
        int MODE_DEFAULT = ScanActivity.MODE_DEFAULT;
        // Only RESULT_OK carrying a data URI goes on; a cancelled or empty pick does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
          Intent intent = result.data;
          Uri uriSelected = intent != null ? intent.getData() : null;
          if (uriSelected != null) {
            try {
              RequestBuilder requestBuilder = Glide.with(activity.getApplicationContext()).asBitmap();
              RequestBuilder targetSize = requestBuilder.load(uriSelected);
              // Only URIs with the android.resource scheme go through requestBuilder.A before the
              // load starts.
              if ("android.resource".equals(uriSelected.getScheme())) {
                targetSize = requestBuilder.A(targetSize);
              }
              // The decoded bitmap is delivered to a ScanBitmapTarget bound to this activity.
              targetSize.D(new ScanBitmapTarget(activity, 1), targetSize);
            } catch (Exception exception) {
              // Any exception while building or starting the load is discarded, so the pick ends
              // with no feedback.
              exception.toString();
            }
          }
        }
        return;
      }
      case 1: {
        ActivityResult result = (ActivityResult) value;
        int MODE_DEFAULT = ScanActivity.MODE_DEFAULT;
        // The result's contents are ignored: returning from the launched screen, whether OK or
        // cancelled, always asks for camera permission again.
        activity.requestCameraPermission();
        return;
      }
      case 2: {
        boolean isGranted = ((Boolean) value).booleanValue();
        int MODE_DEFAULT = ScanActivity.MODE_DEFAULT;
        // A denial asks again rather than leaving the scanner idle.
        if (isGranted) activity.startScanner();
        else activity.requestCameraPermission();
        return;
      }
      case 3: {
        Map permissions = (Map) value;
        int MODE_DEFAULT = ScanActivity.MODE_DEFAULT;
        // The decision uses the current grant state for one permission per API level. When that
        // permission is missing, control falls through to the settings dialog below.
        if (Build.VERSION.SDK_INT >= 34) {
          if (ContextCompat.checkPermission(activity.getActivity(),
              Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
          ) == 0) {
            activity.pickImage();
            return;
          }
        } else if (Build.VERSION.SDK_INT >= 33) {
          if (ContextCompat.checkPermission(activity.getActivity(),
              Manifest.permission.READ_MEDIA_IMAGES
          ) == 0) {
            activity.pickImage();
            return;
          }
        } else if (ContextCompat.checkPermission(activity.getActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == 0) {
          activity.pickImage();
          return;
        }
        activity.showCameraSettingsDialog();
        return;
      }
    }
  }
}
