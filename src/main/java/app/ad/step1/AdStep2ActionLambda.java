/*
 * A one-argument Kotlin function whose caseId decides what invoke does. With 0 it takes a Bundle
 * and puts the activity's advertisePerson into it as "ADVERTISE_PERSON". With any other value it
 * takes a DialogInterface and opens this app's details screen in system settings through
 * activity.activityLauncher.
 */
package app.ad.step1;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep2Activity;

public final class AdStep2ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1{
    public final int caseId;
    public final AdStep2Activity activity;

    public AdStep2ActionLambda(AdStep2Activity activity2 , int i){
        super(1);
        this.caseId = i;
        this.activity = activity2;
}

    @Override
    public Object invoke(Object obj) {

        Fa.j_2 kotlinUnit = Fa.j_2.a;
        AdStep2Activity activity2 = this.activity;
        switch (caseId){
            case 0:
                Bundle bundle = (Bundle) obj;
                checks.Checks.e(bundle, "$this$openActivity");
                bundle.putSerializable("ADVERTISE_PERSON", activity2.advertisePerson);
                break;
            default:
        checks.Checks.e((DialogInterface) obj, "it");
        int defaultValue = AdStep2Activity.DEFAULT_VALUE;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The Uri takes the form package:<name>, which the APPLICATION_DETAILS_SETTINGS action
        // uses to pick the app whose page opens.
        intent.setData(Uri.fromParts("package", activity2.getPackageName(), null));
        activity2.activityLauncher.launch(intent);
                break;
        }
        return kotlinUnit;
    }
}
