/*
 * Supplies two one-argument actions for Step3Activity, picked by id: id 0 fills a Bundle with the
 * activity's AgencyApplication under AGENCY_APPLICATION, and any other id answers a dialog by
 * opening this app's details page in system settings through the activity's settingsLauncher. Both
 * return Unit.INSTANCE, as a Kotlin Function1 expects.
 */
package lanrimex.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.registration.AgencyApplication;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step3Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Step3ResultLambda extends Lambda implements Function1 {
    public final int id;
    public final Step3Activity activity;

    public Step3ResultLambda(Step3Activity step3Activity, int i) {
        // Arity 1 matches Function1.invoke taking a single argument.
        super(1);
        this.id = i;
        this.activity = step3Activity;
    }

    @Override
    public final Object invoke(Object o) {
        Step3Activity activity = this.activity;
        switch (this.id) {
            case 0: {
                // The caller must pass a Bundle here; any other type throws ClassCastException.
                Bundle bundle = (Bundle) o;
                Intrinsics.checkNotNullParameter(bundle, "$this$openActivityResult");
                AgencyApplication agencyApplication = activity.agencyApplication;
                if (agencyApplication == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("agencyApplication");
                    throw null;
                }
                // putSerializable accepts this because AgencyApplication is Serializable, so the
                // whole application object travels in the bundle.
                bundle.putSerializable("AGENCY_APPLICATION", agencyApplication);
                return Unit.INSTANCE;
            }
            default: {
                // The dialog is only checked for null and not used further.
                Intrinsics.checkNotNullParameter((DialogInterface) o, "it");
                int i = Step3Activity.DEFAULT_REQUEST_CODE;
                // Opens this app's page in the system settings
                String packageName = activity.getPackageName();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package: URI naming this app, which the settings action needs to pick
                // which app to show.
                intent.setData(Uri.fromParts("package", packageName, null));
                activity.settingsLauncher.launch(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
