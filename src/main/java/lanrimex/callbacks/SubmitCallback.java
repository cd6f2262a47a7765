/*
 * Reacts to the outcome of submitting an application from Step5Activity. As a ToggleCallback it
 * takes a success flag, hides the loading view and shows a success or failure message dialog. As a
 * ValueCallback it sets RESULT_OK and finishes the activity. On success a fresh SubmitCallback is
 * handed to the dialog, so its onValueSelected closes the screen; on failure FailureCallback(0) is
 * handed over instead.
 */
package lanrimex.callbacks;

import android.app.Activity;

import app.callbacks.ToggleCallback;
import app.callbacks.ValueCallback;
import app.collections.AppUtils;
import app.data.DataRepository;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step5Activity;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitCallback implements ToggleCallback, ValueCallback {
    public final Step5Activity activity;

    public SubmitCallback(Step5Activity step5Activity) {
        this.activity = step5Activity;
    }

    @Override // app.callbacks.ToggleCallback
    public void onToggled(boolean z) {
        Step5Activity activity = this.activity;
        int i = Step5Activity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DataRepository dataRepository = activity.binding;
        if (dataRepository != null) {
            ((InfoView) dataRepository.infoView).hide();
            // For z true the dialog gets a new SubmitCallback, leading to onValueSelected and
            // finish; for z false it gets FailureCallback(0), and this class does not finish the
            // screen.
            ValueCallback callback = z ? new SubmitCallback(activity) : new FailureCallback(0);
            String string = z
                    ? "Your request has been submitted successfully.\n Please wait for approval."
                    : "Your request cannot be submitted successfully.\n Please try again later.";
            AppUtils.showMessageDialog(activity, string, callback);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // app.callbacks.ValueCallback
    public void onValueSelected(Object value) {
        int i = Step5Activity.INITIAL_FLAG;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // RESULT_OK tells step 4, which started this screen under request code 30005,
        // that the submission went through.
        activity.setResult(Activity.RESULT_OK);
        // setResult has to come before finish, or the result does not reach the caller.
        activity.finish();
    }
}
