/*
 * Links loading state and a toggle result to Step1Activity's form. While loading, the form
 * container is hidden, and it is shown again when loading ends. A true toggle restores the saved
 * form, and the info view is hidden either way.
 */
package lanrimex.callbacks;

import android.view.View;

import app.callbacks.ToggleCallback;

import loading.LoadingListener;

import checks.Checks;

import app.ui.binding.FormCardBinding;

import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step1Activity;

public final class Step1LoadingListener implements ToggleCallback, LoadingListener {
    public final Step1Activity activity;

    public Step1LoadingListener(Step1Activity step1Activity) {
        this.activity = step1Activity;
    }

    @Override // loading.LoadingListener
    public final void setLoading(boolean b) {
        int i2 = Step1Activity.NO_SELECTION;
        Step1Activity this$0 = activity;
        Checks.checkParameterNotNull(this$0, "this$0");
        if (b) {
            FormCardBinding formCardBinding = this$0.binding;
            if (formCardBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // 8 is View.GONE, so the hidden container takes up no layout space; 0 below is
            // View.VISIBLE.
            formCardBinding.formContainer.setVisibility(8);
            return;
        }
        FormCardBinding formCardBinding2 = this$0.binding;
        if (formCardBinding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        formCardBinding2.formContainer.setVisibility(0);
    }

    @Override // app.callbacks.ToggleCallback
    public final void onToggled(boolean b) {
        int i2 = Step1Activity.NO_SELECTION;
        Step1Activity this$0 = activity;
        Checks.checkParameterNotNull(this$0, "this$0");
        if (b) {
            // The saved form is restored before the info view is hidden. A false value skips
            // restoring but still hides the view.
            this$0.restoreSavedForm();
        }
        FormCardBinding formCardBinding = this$0.binding;
        if (formCardBinding != null) {
            // Both methods throw if the activity's binding has not been set yet.
            formCardBinding.infoView.hide();
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }
}
