/*
 * Records the outcome of uploading one of three documents on Step3Activity and reports the
 * combined state back to the activity. The action number says which document an instance stands
 * for, and the six BooleanHolder fields carry the uploaded and failed flags of all three. On
 * success the callback sets its own uploaded flag and passes the three upload flags to
 * onSettingsPermissionResult. On failure it sets its own failed flag and passes the three failure
 * flags to onCameraPermissionResult. Because the flags sit in holders rather than plain booleans,
 * instances built with the same holders see each other's updates.
 */
package lanrimex.callbacks;

import app.callbacks.ToggleCallback;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step3Activity;
import runtime.BooleanHolder;
import checks.Checks;

/**
 * Upload result for one document; the "first" and "second" flags belong to the
 * other two documents, in ID, MOC, tax order.
 */
public final class Step3UploadCallback implements ToggleCallback {
    /**
     * 0 is the ID document, 1 the MOC document and any other value the tax document; the action
     * also decides which documents the first and second holders stand for.
     */
    public final int action;
    /**
     * This document's own success flag; this class only ever sets it to true.
     */
    public final BooleanHolder uploaded;
    public final Step3Activity activity;
    public final BooleanHolder firstUploaded;
    public final BooleanHolder secondUploaded;
    /**
     * This document's failure flag, set independently of uploaded, so if the same holders see a
     * failure and then a success, both flags end up true.
     */
    public final BooleanHolder failed;
    public final BooleanHolder firstFailed;
    public final BooleanHolder secondFailed;

    public Step3UploadCallback(BooleanHolder uploaded, Step3Activity step3Activity, BooleanHolder firstUploaded, BooleanHolder secondUploaded, BooleanHolder failed, BooleanHolder firstFailed, BooleanHolder secondFailed, int i) {
        this.action = i;
        this.uploaded = uploaded;
        this.activity = step3Activity;
        this.firstUploaded = firstUploaded;
        this.secondUploaded = secondUploaded;
        this.failed = failed;
        this.firstFailed = firstFailed;
        this.secondFailed = secondFailed;
    }

    /**
     * Each branch keeps the argument order ID, MOC, tax when calling the activity, filling its own
     * slot with true and the other two from the current holder values. For example, a tax upload
     * (default action) that succeeds while the ID is uploaded and MOC is not calls
     * onSettingsPermissionResult(true, false, true).
     */
    @Override // app.callbacks.ToggleCallback
    public final void onToggled(boolean z) {
        switch (action) {
            case 0:
                BooleanHolder uploadedID = this.uploaded;
                Step3Activity this$02 = this.activity;
                BooleanHolder uploadedMoc = this.firstUploaded;
                BooleanHolder uploadedTax = this.secondUploaded;
                BooleanHolder failedID = this.failed;
                BooleanHolder failedMoc = this.firstFailed;
                BooleanHolder failedTax = this.secondFailed;
                int i = Step3Activity.DEFAULT_REQUEST_CODE;
                Checks.checkNotNullParameter(uploadedID, "$uploadedID");
                Checks.checkNotNullParameter(this$02, "this$0");
                Checks.checkNotNullParameter(uploadedMoc, "$uploadedMoc");
                Checks.checkNotNullParameter(uploadedTax, "$uploadedTax");
                Checks.checkNotNullParameter(failedID, "$failedID");
                Checks.checkNotNullParameter(failedMoc, "$failedMoc");
                Checks.checkNotNullParameter(failedTax, "$failedTax");
                // A success reads only the uploaded holders and a failure only the failed holders.
                if (z) {
                    uploadedID.value = true;
                    this$02.onSettingsPermissionResult(true, uploadedMoc.value, uploadedTax.value);
                    return;
                } else {
                    failedID.value = true;
                    this$02.onCameraPermissionResult(true, failedMoc.value, failedTax.value);
                    return;
                }
            case 1:
                // In action 1 the first pair of holders is read as the ID flags and the second
                // pair as the tax flags.
                BooleanHolder uploadedMoc2 = this.uploaded;
                Step3Activity this$03 = this.activity;
                BooleanHolder uploadedID2 = this.firstUploaded;
                BooleanHolder uploadedTax2 = this.secondUploaded;
                BooleanHolder failedMoc2 = this.failed;
                BooleanHolder failedID2 = this.firstFailed;
                BooleanHolder failedTax2 = this.secondFailed;
                int i2 = Step3Activity.DEFAULT_REQUEST_CODE;
                Checks.checkNotNullParameter(uploadedMoc2, "$uploadedMoc");
                Checks.checkNotNullParameter(this$03, "this$0");
                Checks.checkNotNullParameter(uploadedID2, "$uploadedID");
                Checks.checkNotNullParameter(uploadedTax2, "$uploadedTax");
                Checks.checkNotNullParameter(failedMoc2, "$failedMoc");
                Checks.checkNotNullParameter(failedID2, "$failedID");
                Checks.checkNotNullParameter(failedTax2, "$failedTax");
                if (z) {
                    uploadedMoc2.value = true;
                    this$03.onSettingsPermissionResult(uploadedID2.value, true, uploadedTax2.value);
                    return;
                } else {
                    failedMoc2.value = true;
                    this$03.onCameraPermissionResult(failedID2.value, true, failedTax2.value);
                    return;
                }
            default:
                // In the default action the first pair of holders is the ID flags and the second
                // pair the MOC flags.
                BooleanHolder uploadedTax3 = this.uploaded;
                Step3Activity this$04 = this.activity;
                BooleanHolder uploadedID3 = this.firstUploaded;
                BooleanHolder uploadedMoc3 = this.secondUploaded;
                BooleanHolder failedTax3 = this.failed;
                BooleanHolder failedID3 = this.firstFailed;
                BooleanHolder failedMoc3 = this.secondFailed;
                int i3 = Step3Activity.DEFAULT_REQUEST_CODE;
                Checks.checkNotNullParameter(uploadedTax3, "$uploadedTax");
                Checks.checkNotNullParameter(this$04, "this$0");
                Checks.checkNotNullParameter(uploadedID3, "$uploadedID");
                Checks.checkNotNullParameter(uploadedMoc3, "$uploadedMoc");
                Checks.checkNotNullParameter(failedTax3, "$failedTax");
                Checks.checkNotNullParameter(failedID3, "$failedID");
                Checks.checkNotNullParameter(failedMoc3, "$failedMoc");
                if (z) {
                    uploadedTax3.value = true;
                    this$04.onSettingsPermissionResult(uploadedID3.value, uploadedMoc3.value, true);
                    return;
                } else {
                    failedTax3.value = true;
                    this$04.onCameraPermissionResult(failedID3.value, failedMoc3.value, true);
                    return;
                }
        }
    }

}
