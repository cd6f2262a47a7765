/*
 * Enables or disables the Next button of step 4 as its declaration check box changes. The enabled
 * state is written straight into the activity's binding; the disabled state is left to the
 * activity.
 */
package listeners;

import android.widget.CompoundButton;

import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step4Activity;

/**
 * The declaration check box of the agency step 4: checking it enables Next (with the active card
 * colour), unchecking disables it again.
 */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {

    /** theme_primary: the card colour of an enabled Next button. */
    private static final int ACTIVE_COLOR = 2131100466;

    private final Step4Activity activity;
    private final int kind;

    public CheckListener(Step4Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.binding.nextButton.setEnabled(true);
            // The card behind the button is recoloured in the same step as enabling it, so the two
            // change together; the unchecked path leaves both to Step4Activity.disableNextButton.
            activity.binding.cardView.setCardBackgroundColor(activity.getColor(ACTIVE_COLOR));
        } else {
            activity.disableNextButton();
        }
    }
}
