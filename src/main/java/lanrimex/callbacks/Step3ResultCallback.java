/*
 * Receives two kinds of activity results for Step3Activity, chosen by the constructor's action
 * number. Action 0 handles a permission request result: it checks the media-read permission that
 * fits the Android version, then either launches the image picker or shows the settings dialog.
 * Any other action handles the picker's result. It turns the returned content Uri into a file path
 * and writes it into the text view tied to the control recorded in the activity's step field.
 */
package lanrimex.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.Map;

import androidx.core.content.ContextCompat;
import app.collections.AppUtils;
import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step3Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import checks.Checks;
import api.DepartmentLoader;

public final class Step3ResultCallback implements ActivityResultCallback {
    /**
     * 0 for the permission result, any other value for the picked file.
     */
    public final int action;
    public final Step3Activity activity;

    public Step3ResultCallback(Step3Activity step3Activity, int i) {
        this.action = i;
        this.activity = step3Activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onResult(Object obj) {
        switch (action) {
            case 0:
                Map map = (Map) obj;
                Step3Activity this$0 = this.activity;
                int i = Step3Activity.DEFAULT_REQUEST_CODE;
                Checks.checkNotNullParameter(this$0, "this$0");
                // API 34 and up check READ_MEDIA_VISUAL_USER_SELECTED, API 33 checks
                // READ_MEDIA_IMAGES, and older versions check READ_EXTERNAL_STORAGE;
                // ContextCompat.checkPermission returns 0 for PERMISSION_GRANTED.
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 34) {
                    if (ContextCompat.checkPermission(this$0.getActivity(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                        this$0.launchImagePicker();
                        return;
                    }
                } else if (i2 >= 33) {
                    // On API 33 a missing grant returns without the settings dialog; on the other
                    // levels a missing grant falls through to showPermissionSettingsDialog.
                    if (ContextCompat.checkPermission(this$0.getActivity(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                        return;
                    }
                    this$0.launchImagePicker();
                    return;
                } else if (ContextCompat.checkPermission(this$0.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    this$0.launchImagePicker();
                    return;
                }
                this$0.showPermissionSettingsDialog();
                return;
            default:
                ActivityResult resultData = (ActivityResult) obj;
                Step3Activity this$02 = this.activity;
                int i3 = Step3Activity.DEFAULT_REQUEST_CODE;
                Checks.checkNotNullParameter(this$02, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled or failed pick leaves the text views
                // unchanged.
                if (resultData.resultCode != -1) return;
                Intent it = resultData.data;
                // A result without an Intent gives a null Uri, which is still handed to
                // getFilePathFromUri.
                Uri uri = it != null ? it.getData() : null;
                String filePathFromUri = AppUtils.getFilePathFromUri(this$02.getActivity(), uri);
                // Show the picked file next to the button that started the picker.
                DepartmentLoader binding = this$02.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                Object target;
                // step holds the id of the view that started the picker: optionOne4 maps to note,
                // optionOne2 to note2, optionOne5 to description, and any other id to value. For
                // example, a pick started from optionOne2 writes the path into note2.
                if (this$02.step == ((KHTextView) binding.optionOne4).getId()) {
                    binding = this$02.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    target = binding.note;
                } else {
                    binding = this$02.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    if (this$02.step == ((KHTextView) binding.optionOne2).getId()) {
                        binding = this$02.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        target = binding.note2;
                    } else {
                        binding = this$02.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        int id = ((KHTextView) binding.optionOne5).getId();
                        binding = this$02.binding;
                        if (this$02.step == id) {
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            target = binding.description;
                        } else {
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            target = binding.value;
                        }
                    }
                }
                ((KHTextView) target).setText(filePathFromUri);
                return;
        }
    }
}
