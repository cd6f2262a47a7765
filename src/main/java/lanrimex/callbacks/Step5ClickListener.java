/*
 * Handles Step5Activity's two buttons by id: 0 goes back, and any other id submits the current
 * application for review. Submission shows the loading view, reads the auth token and the
 * application id, and enqueues ApiClient's sendForReview call with a ResponseCallback that wraps a
 * SubmitCallback for the same activity. SubmitCallback's onToggled is what hides the loading view
 * and shows the result message. Both binding and agencyApplication must be set before the submit
 * button is pressed.
 */
package lanrimex.callbacks;

import android.view.View;

import api.LocationApi;
import api.ResponseCallback;
import app.data.DataRepository;
import network.ApiClient;
import app.registration.AgencyApplication;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step5Activity;
import kotlin.jvm.internal.Intrinsics;

public final class Step5ClickListener implements View.OnClickListener {
    public final int id;
    public final Step5Activity activity;

    public Step5ClickListener(Step5Activity step5Activity, int i) {
        this.id = i;
        this.activity = step5Activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            case 0: {
                Step5Activity activity = this.activity;
                int i = Step5Activity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                Step5Activity activity = this.activity;
                int i2 = Step5Activity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DataRepository dataRepository = activity.binding;
                if (dataRepository != null) {
                    ((InfoView) dataRepository.infoView).showLoading();
                    // Makes sure the shared LocationApi instance exists before submitting.
                    if (LocationApi.instance == null) {
                        LocationApi.instance = new LocationApi();
                    }
                    if (LocationApi.instance != null) {
                        // The token comes from the auth manager's tokenType field and is sent as
                        // given.
                        String token = (String) activity.getAuthManager().tokenType;
                        AgencyApplication agencyApplication = activity.agencyApplication;
                        if (agencyApplication != null) {
                            String id = agencyApplication.id;
                            SubmitCallback submitCallback = new SubmitCallback(activity);
                            // A null token or id stops here with an exception before any request
                            // is made.
                            Intrinsics.checkNotNullParameter(token, "token");
                            Intrinsics.checkNotNullParameter(id, "id");
                            // The request is queued rather than run on the click, so onClick
                            // returns at once and the result reaches SubmitCallback through
                            // ResponseCallback.
                            ApiClient.getService().sendForReview(token, id).enqueue(new ResponseCallback(submitCallback, 1));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mInstance");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
