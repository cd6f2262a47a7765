/*
 * One date-set listener is shared by two screens. kind 0 writes the picked date into the fourth
 * label of AdStep2Activity, and any other kind writes it into the date-of-birth field of
 * Step2Activity. Both paths build the text as two-digit day, two-digit month and the year,
 * separated by slashes.
 */
package app.ad.step1;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Arrays;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep2Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step2Activity;
import app.ui.binding.DetailFormBinding;
import app.ui.binding.Step2Binding;

public final class AdStep2DateListener implements DatePickerDialog.OnDateSetListener {
/**
 * This picks the screen. The held activity must be an AdStep2Activity for 0 and a Step2Activity
 * otherwise, or the cast fails with a ClassCastException.
 */
public final int kind;

public final BaseActivity activity;

public AdStep2DateListener(BaseActivity activity, int i) {
    this.kind = i;
    this.activity = activity;
}

@Override
public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {

    switch(kind){
        case 0:
    AdStep2Activity adStep2Activity = (AdStep2Activity) activity;
    int defaultValue = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(adStep2Activity, "this$0");
    String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3)}, 1));
    // DatePicker months are zero-based, so i2 + 1 gives the calendar month. For example, i2 = 0
    // and i3 = 5 give "05/01/" followed by the year.
    String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 + 1)}, 1));
    String str = format + "/" + format2 + "/" + i;
    DetailFormBinding detailFormBinding = adStep2Activity.binding;
    if (detailFormBinding != null) {
        detailFormBinding.fourthLabel.setText(str);
        return;
    }
    checks.Checks.j("binding");
    throw null;
        default:
            Step2Activity step2Activity = (Step2Activity) activity;
            int defaultPosition = Step2Activity.DEFAULT_POSITION;
            checks.Checks.e(step2Activity, "this$0");
            // This uses the same day/month/year layout as case 0, with the month again shifted by
            // one.
            String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3)}, 1));
            String format4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 + 1)}, 1));
            String str2 = format3 + "/" + format4 + "/" + i;
            Step2Binding step2Binding = step2Activity.binding;
            if (step2Binding != null) {
                step2Binding.dobText.setText(str2);
                return;
            }
            checks.Checks.j("binding");
            throw null;
    }
}
}
