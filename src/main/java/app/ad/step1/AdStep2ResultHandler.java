/*
 * One object implements three callbacks for AdStep2Activity. In b, caseId 0 handles the
 * permission-request result and opens the file picker when the level's permission is granted. Any
 * other caseId handles a picked file and writes its path into the sixth label. onToggled
 * optionally fills the form and then hides the info view. setProgressVisible hides the form
 * container while progress shows.
 */
package app.ad.step1;

import android.app.Activity;
import app.callbacks.ToggleCallback;
import loading.LoadingListener;
import app.collections.AppUtils;
import app.ui.binding.DetailFormBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.Map;

import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep2Activity;

public final class AdStep2ResultHandler implements androidx.activity.result.ActivityResultCallback , ToggleCallback , LoadingListener{
    public final int caseId;
    public final AdStep2Activity activity;

    public AdStep2ResultHandler(AdStep2Activity activity2 , int i){
        this.caseId = i;
        this.activity = activity2;
    }

    @Override
    public void b(Object anyData) {

        AdStep2Activity activity2 = this.activity;
        switch (caseId){
            case 0:
        // The result map is never read. The outcome is decided by checking the permission again
        // for the running API level.
        Map<String, Boolean> map = (Map<String, Boolean>) anyData;
        int defaultValue = AdStep2Activity.DEFAULT_VALUE;
        checks.Checks.e(activity2, "this$0");
        // On API 33, a denied READ_MEDIA_IMAGES returns without the dialog. Below 33 a denied
        // READ_EXTERNAL_STORAGE, and on 34 and up a denied READ_MEDIA_VISUAL_USER_SELECTED, both
        // reach showCameraPermissionDialog.
        if (Build.VERSION.SDK_INT < 34) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity2.getActivity(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                    return;
                }
                activity2.openFilePicker();
                return;
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                activity2.openFilePicker();
                return;
            }
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity2.getActivity(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                activity2.openFilePicker();
                return;
            }
        activity2.showCameraPermissionDialog();
                break;
            default:
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) anyData;
    int defaultValue2 = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
    // Any other result code, such as a cancel, leaves the sixth label unchanged.
    if (activityResult.resultCode == Activity.RESULT_OK) {
        Intent intent = activityResult.data;
        // A null Intent passes a null Uri on to getFilePathFromUri.
        Uri data = intent != null ? intent.getData() : null;
        String filePathFromUri = AppUtils.getFilePathFromUri(activity2.getActivity(), data);
        DetailFormBinding detailFormBinding = activity2.binding;
        if (detailFormBinding != null) {
            detailFormBinding.sixthLabel.setText(filePathFromUri);
            return;
        }
        checks.Checks.j("binding");
        throw null;
    }
                break;
        }
    }



    @Override
    public void onToggled(boolean value) {

        AdStep2Activity activity2 = this.activity;
        int defaultValue = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
        // populateForm runs only on true, but the info view is hidden in both cases.
        if (value) {
        activity2.populateForm();
    }
    DetailFormBinding detailFormBinding = activity2.binding;
        if (detailFormBinding != null) {
        detailFormBinding.infoView.hide();
        return;
    }
    checks.Checks.j("binding");
        throw null;
}

    @Override
    public void setProgressVisible(boolean b) {

    int defaultValue = AdStep2Activity.DEFAULT_VALUE;
    AdStep2Activity activity2 = this.activity;
    checks.Checks.e(activity2, "this$0");
    if (b) {
        DetailFormBinding detailFormBinding = activity2.binding;
        if (detailFormBinding != null) {
            // The values 8 and 0 are View.GONE and View.VISIBLE. The form is removed from the
            // layout while progress shows and restored afterwards.
            detailFormBinding.formContainer.setVisibility(8);
            return;
        }
        checks.Checks.j("binding");
        throw null;
    }
    DetailFormBinding detailFormBinding2 = activity2.binding;
        if (detailFormBinding2 != null) {
        detailFormBinding2.formContainer.setVisibility(0);
        return;
    }
        checks.Checks.j("binding");
        throw null;
}
}
