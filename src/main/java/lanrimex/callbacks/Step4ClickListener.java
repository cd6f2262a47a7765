/*
 * Handles the two buttons on Step4Activity by id: 0 goes back, and any other id opens
 * Step5Activity for a result with request code 30005, passing a DialogDispatchLambda built from
 * the activity and 19.
 */
package lanrimex.callbacks;

import android.view.View;

import app.utils.AndroidUtils;
import app.dialog.DialogDispatchLambda;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step4Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step5Activity;
import kotlin.jvm.internal.Intrinsics;

public final class Step4ClickListener implements View.OnClickListener {
    public final int id;
    public final Step4Activity activity;

    public Step4ClickListener(Step4Activity step4Activity, int i) {
        this.id = i;
        this.activity = step4Activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            case 0: {
                BaseActivity activity = this.activity;
                int i = Step4Activity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                BaseActivity activity = this.activity;
                int i2 = Step4Activity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Step5Activity answers under request code 30005, so that code is how its
                // RESULT_OK is told apart from other results.
                AndroidUtils.startActivityForResultWithExtras(activity, Step5Activity.class, new DialogDispatchLambda(activity, 19), 30005);
                return;
            }
        }
    }
}
