/*
 * Routes clicks from Step3Activity's controls to one of three actions, chosen by the integer id
 * each listener instance is built with. Ids 0 and 2 go back. Id 1 shows the loading view and
 * starts three file uploads for the current application through LocationApi.uploadImage2, each
 * with a Step3UploadCallback wired to six shared BooleanHolder flags. Ids 3, 4, 5 and any other
 * value store the view id of one KHTextView option in activity.step and then ask for image
 * permission. Every branch reads state from the activity, so binding and agencyApplication must be
 * set before a click that needs them.
 */
package lanrimex.callbacks;

import android.view.View;

import api.DepartmentLoader;
import api.LocationApi;
import app.registration.AgencyApplication;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step3Activity;
import kotlin.jvm.internal.Intrinsics;

public final class Step3ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed per instance, so each control gets its own
     * listener.
     */
    public final int id;
    public final Step3Activity activity;

    public Step3ClickListener(Step3Activity step3Activity, int i) {
        this.id = i;
        this.activity = step3Activity;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0 and 2 run the same back action, and default catches every id outside 0 to 5, so an
        // id of 6 or -1 behaves like the optionOne3 button.
        switch (this.id) {
            case 0: {
                Step3Activity activity = this.activity;
                int i = Step3Activity.DEFAULT_REQUEST_CODE;
                // Fails at once if the listener was built without an activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                Step3Activity activity = this.activity;
                int i7 = Step3Activity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AgencyApplication agencyApplication = activity.agencyApplication;
                // The application must be loaded before the upload button is used;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (agencyApplication == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                    throw null;
                }
                // The same application id, and below the same token, go into all three uploads.
                String appId = agencyApplication.id;
                DepartmentLoader departmentLoader5 = activity.binding;
                // Without a binding no upload starts, and the branch ends in the exception at the
                // bottom of this case.
                if (departmentLoader5 != null) {
                    ((InfoView) departmentLoader5.infoView).showLoading();
                    // Each upload callback receives its own flags first, then the flags of the other two uploads
                    runtime.BooleanHolder photoIdUploadSuccess = new runtime.BooleanHolder();
                    runtime.BooleanHolder mocUploadSuccess = new runtime.BooleanHolder();
                    runtime.BooleanHolder taxUploadSuccess = new runtime.BooleanHolder();
                    runtime.BooleanHolder photoIdUploadFailed = new runtime.BooleanHolder();
                    runtime.BooleanHolder mocUploadFailed = new runtime.BooleanHolder();
                    runtime.BooleanHolder taxUploadFailed = new runtime.BooleanHolder();
                    String token = (String) activity.getAuthManager().tokenType;
                    // Creates the shared LocationApi instance on first use; the same check is
                    // repeated before each of the next two uploads.
                    if (LocationApi.instance == null) {
                        LocationApi.instance = new LocationApi();
                    }
                    if (LocationApi.instance != null) {
                        AgencyApplication agencyApplication2 = activity.agencyApplication;
                        if (agencyApplication2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                            throw null;
                        }
                        // First upload, under field name applicant_nid_file with the file id from
                        // personalData; the trailing 0 tags its callback as the photo ID upload,
                        // matching the order of flags passed in.
                        LocationApi.uploadImage2(token, appId, "applicant_nid_file", agencyApplication2.personalData.fileID, new Step3UploadCallback(photoIdUploadSuccess, activity, mocUploadSuccess, taxUploadSuccess, photoIdUploadFailed, mocUploadFailed, taxUploadFailed, 0));
                        if (LocationApi.instance == null) {
                            LocationApi.instance = new LocationApi();
                        }
                        if (LocationApi.instance != null) {
                            AgencyApplication agencyApplication3 = activity.agencyApplication;
                            if (agencyApplication3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                                throw null;
                            }
                            // Second upload, the commerce file under company_commerce_file, tagged
                            // 1; its callback gets mocUploadSuccess and mocUploadFailed as its own
                            // flags, and the photo ID then tax flags as the others.
                            LocationApi.uploadImage2(token, appId, "company_commerce_file", agencyApplication3.fileMOC, new Step3UploadCallback(mocUploadSuccess, activity, photoIdUploadSuccess, taxUploadSuccess, mocUploadFailed, photoIdUploadFailed, taxUploadFailed, 1));
                            if (LocationApi.instance == null) {
                                LocationApi.instance = new LocationApi();
                            }
                            if (LocationApi.instance != null) {
                                AgencyApplication agencyApplication4 = activity.agencyApplication;
                                if (agencyApplication4 != null) {
                                    // Third upload, company_tax_file, tagged 2, with photo ID then
                                    // commerce as the other flags; because all three callbacks
                                    // hold the same six holders, each can read how the other two
                                    // uploads ended.
                                    LocationApi.uploadImage2(token, appId, "company_tax_file", agencyApplication4.fileTax, new Step3UploadCallback(taxUploadSuccess, activity, photoIdUploadSuccess, mocUploadSuccess, taxUploadFailed, photoIdUploadFailed, mocUploadFailed, 2));
                                    // Returns right after the third call is made; what happens
                                    // next is left to the three callbacks.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mInstance");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mInstance");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mInstance");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                Step3Activity activity = this.activity;
                int i6 = Step3Activity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 3: {
                Step3Activity activity = this.activity;
                int i2 = Step3Activity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DepartmentLoader departmentLoader = activity.binding;
                if (departmentLoader != null) {
                    // Id 3 records optionOne4's view id in step before the permission request, so
                    // step names the option that asked for an image.
                    activity.step = ((KHTextView) departmentLoader.optionOne4).getId();
                    activity.requestImagePermission();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4: {
                Step3Activity activity = this.activity;
                int i3 = Step3Activity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DepartmentLoader departmentLoader2 = activity.binding;
                if (departmentLoader2 != null) {
                    // Ids map to options out of numeric order: 3 to optionOne4, 4 to optionOne2, 5
                    // to optionOne5, and every other id to optionOne3.
                    activity.step = ((KHTextView) departmentLoader2.optionOne2).getId();
                    activity.requestImagePermission();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5: {
                Step3Activity activity = this.activity;
                int i4 = Step3Activity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DepartmentLoader departmentLoader3 = activity.binding;
                if (departmentLoader3 != null) {
                    activity.step = ((KHTextView) departmentLoader3.optionOne5).getId();
                    activity.requestImagePermission();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                Step3Activity activity = this.activity;
                int i5 = Step3Activity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DepartmentLoader departmentLoader4 = activity.binding;
                if (departmentLoader4 != null) {
                    // Fallback for any id not handled above, tied to optionOne3.
                    activity.step = ((KHTextView) departmentLoader4.optionOne3).getId();
                    activity.requestImagePermission();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
