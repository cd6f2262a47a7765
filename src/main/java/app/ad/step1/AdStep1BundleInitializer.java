/*
 * Acts as the one-argument callback that AdStep1Activity hands out, with mode picking what it
 * does. Modes 0 and 1 put the activity's category or entity options into the given Bundle under
 * EXTRA_OPTIONS_LIST. Any other mode takes a DialogInterface and opens the system app-details
 * screen for this package.
 */
package app.ad.step1;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;
import options.OptionSelection;
import kotlin.jvm.internal.Lambda;
import checks.Checks;

// Fills the option-list extras for SelectOptionActivity, or opens the app settings screen.
public final class AdStep1BundleInitializer extends Lambda implements Function1 {

    /**
     * super(1) gives the Lambda an arity of one, matching invoke's single argument p1.
     */
    public AdStep1BundleInitializer(AdStep1Activity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final AdStep1Activity activity;

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        AdStep1Activity activity = this.activity;
        switch (mode) {
            case 0: {
                Bundle openActivityResult = (Bundle) p1;
                Checks.checkNotNullParameter(openActivityResult, "$this$openActivityResult");
                // Modes 0 and 1 differ only in the list they wrap: categoryOptions or
                // entityOptions.
                OptionSelection data = new OptionSelection(activity.categoryOptions);
                openActivityResult.putSerializable("EXTRA_OPTIONS_LIST", data);
                return unit;
            }
            case 1: {
                Bundle openActivityResult = (Bundle) p1;
                Checks.checkNotNullParameter(openActivityResult, "$this$openActivityResult");
                OptionSelection data = new OptionSelection(activity.entityOptions);
                openActivityResult.putSerializable("EXTRA_OPTIONS_LIST", data);
                return unit;
            }
            // The dialog argument is only checked. The "package" URI built from this app's package
            // name makes the settings screen show this app's details page.
            default: {
                Checks.checkNotNullParameter((DialogInterface) p1, "it");
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                String packageName = activity.getPackageName();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", packageName, null));
                activity.imagePickerLauncher.launch(intent);
                return unit;
            }
        }
    }
}
