/*
 * Handles clicks for several views on Step1Activity, with the behavior chosen by the type given at
 * construction. Types 0 and 1 go back, or save the application and move on to Step2Activity. Types
 * 2 to 4 and the default work on the address form. Each address level opens a picker sheet of its
 * children when there are two or more. With zero, one or null children it submits the records
 * chosen so far.
 */
package lanrimex.callbacks;

import android.app.Activity;
import android.view.View;

import java.util.List;

import kh.gov.information.app.common.views.KHTextView;

import app.dialog.DialogDispatchLambda;

import app.registration.AgencyApplication;

import app.ui.binding.FormCardBinding;

import app.utils.AndroidUtils;

import collections.CollectionUtils;

import address.Address;

import checks.Checks;

import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step1Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step2Activity;

public final class ClickHandler implements View.OnClickListener {
    public final Step1Activity activity;
    // Selects which view this handler serves
    public final int type;

    public ClickHandler(Step1Activity step1Activity, int i2) {
        this.type = i2;
        this.activity = step1Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes back, 1 goes to the next step, 2 picks from applicantList, 3 handles
        // rootRecord, and 4 handles middleRecord. Any other value handles innerRecord.
        switch (this.type) {
            case 0:
                int i2 = Step1Activity.NO_SELECTION;
                Step1Activity this$0 = activity;
                Checks.checkParameterNotNull(this$0, "this$0");
                this$0.onBackPressed();
                return;
            case 1:
                int i3 = Step1Activity.NO_SELECTION;
                Step1Activity this$02 = activity;
                Checks.checkParameterNotNull(this$02, "this$0");
                // Without a saved application the click does nothing, so the next step cannot
                // start until savedApplication is set.
                if (this$02.savedApplication != null) {
                    Activity hostActivity = this$02.getActivity();
                    AgencyApplication savedApplication = this$02.savedApplication;
                    if (savedApplication == null) {
                        Checks.throwUninitialized("agencyApplication");
                        throw null;
                    }
                    // The application is stored as JSON under the key AGENCY_APPLICATION before
                    // Step2Activity is launched for a result.
                    AndroidUtils.storeObjectAsJson(this$02, hostActivity, "AGENCY_APPLICATION", savedApplication);
                    AndroidUtils.startActivityForResultWithExtras(this$02, Step2Activity.class, new DialogDispatchLambda(this$02, 17), 30002);
                    return;
                }
                return;
            case 2:
                int i4 = Step1Activity.NO_SELECTION;
                Step1Activity this$03 = activity;
                Checks.checkParameterNotNull(this$03, "this$0");
                List<Address> list = this$03.applicantList;
                FormCardBinding formCardBinding = this$03.binding;
                if (formCardBinding != null) {
                    KHTextView txtCity = formCardBinding.firstLabel;
                    Checks.checkExpressionNotNull(txtCity, "txtCity");
                    // The top-level list always opens the sheet on firstLabel, whatever its size.
                    this$03.showOptionSheet(list, txtCity);
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
            case 3:
                int i5 = Step1Activity.NO_SELECTION;
                Step1Activity this$04 = activity;
                Checks.checkParameterNotNull(this$04, "this$0");
                List<Address> list2 = this$04.rootRecord.children;
                // The check comes down to whether rootRecord has null, zero or one children. For
                // example, one child submits right away, while three children open the sheet on
                // thirdLabel.
                if (list2 == null || list2.isEmpty() || ((list2 = this$04.rootRecord.children) != null && list2.size() == 1)) {
                    FormCardBinding formCardBinding2 = this$04.binding;
                    if (formCardBinding2 != null) {
                        Object tag = formCardBinding2.thirdLabel.getTag();
                        // A missing tag is sent as an empty string, so submitWithNote never gets
                        // null here.
                        String obj = tag != null ? tag.toString() : null;
                        if (obj == null) {
                            obj = "";
                        }
                        this$04.submitWithNote(this$04.rootRecord, obj, Boolean.TRUE);
                        return;
                    }
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                List<Address> list3 = this$04.rootRecord.children;
                FormCardBinding formCardBinding3 = this$04.binding;
                if (formCardBinding3 != null) {
                    KHTextView txtDistict = formCardBinding3.thirdLabel;
                    Checks.checkExpressionNotNull(txtDistict, "txtDistict");
                    this$04.showOptionSheet(list3, txtDistict);
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
            case 4:
                int i6 = Step1Activity.NO_SELECTION;
                Step1Activity this$05 = activity;
                Checks.checkParameterNotNull(this$05, "this$0");
                List<Address> list4 = this$05.middleRecord.children;
                // The same rule holds one level down: with at most one child under middleRecord,
                // the form is submitted with the root and middle records instead of opening the
                // sheet on secondLabel.
                if (list4 == null || list4.isEmpty() || ((list4 = this$05.middleRecord.children) != null && list4.size() == 1)) {
                    this$05.submitForm(this$05.rootRecord, this$05.middleRecord, Boolean.TRUE);
                    return;
                }
                List<Address> list5 = this$05.middleRecord.children;
                FormCardBinding formCardBinding4 = this$05.binding;
                if (formCardBinding4 != null) {
                    KHTextView txtCommune = formCardBinding4.secondLabel;
                    Checks.checkExpressionNotNull(txtCommune, "txtCommune");
                    this$05.showOptionSheet(list5, txtCommune);
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
            default:
                int i7 = Step1Activity.NO_SELECTION;
                Step1Activity this$06 = activity;
                Checks.checkParameterNotNull(this$06, "this$0");
                List<Address> list6 = this$06.innerRecord.children;
                if (list6 == null || list6.isEmpty() || ((list6 = this$06.innerRecord.children) != null && list6.size() == 1)) {
                    // Before submitting, the tree is pruned to the chosen path. middleRecord's
                    // children become just innerRecord, and rootRecord's children become just
                    // middleRecord, replacing any siblings.
                    this$06.middleRecord.children = CollectionUtils.listOf(new Address[]{this$06.innerRecord});
                    this$06.rootRecord.children = CollectionUtils.listOf(new Address[]{this$06.middleRecord});
                    // The pruned root is passed along with all three records, so whatever reads
                    // the root sees only one branch.
                    this$06.submitWithExtras(this$06.rootRecord, this$06.middleRecord, this$06.innerRecord, Boolean.TRUE);
                    return;
                }
                // With two or more children, the picker opens on noteText and nothing is submitted
                // yet.
                List<Address> list7 = this$06.innerRecord.children;
                FormCardBinding formCardBinding5 = this$06.binding;
                if (formCardBinding5 != null) {
                    KHTextView txtVillage = formCardBinding5.noteText;
                    Checks.checkExpressionNotNull(txtVillage, "txtVillage");
                    this$06.showOptionSheet(list7, txtVillage);
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
        }
    }
}
