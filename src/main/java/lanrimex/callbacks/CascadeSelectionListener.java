/*
 * Reacts to a toggle on Step1Activity by filling in one level of the activity's address tree and,
 * optionally, opening a picker for the level below. It first hides the info view and stops if the
 * toggle is off. Otherwise it finds the matching nodes in the shared LocationApi province tree by
 * code, following the activity's rootRecord, middleRecord and innerRecord. It copies the children
 * it finds there onto the matching node in applicantList and makes that node the current record.
 * When selectedValue is TRUE, it marks the child whose code equals the target label's tag and
 * shows that list in a sheet.
 */
package lanrimex.callbacks;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.callbacks.ToggleCallback;

import kh.gov.information.app.common.views.KHTextView;

import app.ui.binding.FormCardBinding;

import api.LocationApi;

import address.Address;

import checks.Checks;

import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step1Activity;

public final class CascadeSelectionListener implements ToggleCallback {
    public final Step1Activity activity;
    /**
     * Only Boolean.TRUE enables the mark-and-show step; null and FALSE both stop after the tree is
     * updated.
     */
    public final Boolean selectedValue;
    // 0: village level, otherwise commune level
    public final int type;

    public CascadeSelectionListener(Step1Activity activity, Boolean bool, int i2) {
        this.type = i2;
        this.activity = activity;
        this.selectedValue = bool;
    }

    @Override // app.callbacks.ToggleCallback
    public final void onToggled(boolean z) {
        // Type 0 fills innerRecord from the LocationApi tree and shows its children on noteText.
        // Any other value does the same one level up, for middleRecord on secondLabel.
        switch (this.type) {
            case 0:
                int i3 = Step1Activity.NO_SELECTION;
                Step1Activity this$0 = activity;
                Checks.checkParameterNotNull(this$0, "this$0");
                FormCardBinding formCardBinding = this$0.binding;
                if (formCardBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The info view is hidden on every toggle, including when the toggle is turned
                // off.
                formCardBinding.infoView.hide();
                if (!z) {
                    return;
                }
                // The LocationApi singleton is created lazily on first use, and its provinces
                // collection is what the lookups below search.
                if (LocationApi.instance == null) {
                    LocationApi.instance = new LocationApi();
                }
                LocationApi localLocationApi = LocationApi.instance;
                if (localLocationApi == null) {
                    Checks.throwUninitialized("mInstance");
                    throw null;
                }
                // This first-match search throws NoSuchElementException if no province has
                // rootRecord's code, so rootRecord must come from the same data set as
                // LocationApi.
                Iterator it = ((Iterable) localLocationApi.provinces).iterator();
                Address address;
                do {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    address = (Address) it.next();
                } while (!Checks.areEqual(address.code, this$0.rootRecord.code));
                // A province with a null children list leaves middle null, and the next level then
                // resolves to null as well. A non-null list with no code match throws instead.
                List<Address> list = address.children;
                Address middle;
                if (list != null) {
                    Iterator<Address> it2 = list.iterator();
                    do {
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        middle = it2.next();
                    } while (!Checks.areEqual(middle.code, this$0.middleRecord.code));
                } else {
                    middle = null;
                }
                List<Address> list2;
                Address inner;
                // inner is found only under the matched middle node, so equal codes under other
                // parents never match.
                if (middle != null && (list2 = middle.children) != null) {
                    Iterator<Address> it3 = list2.iterator();
                    do {
                        if (!it3.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        inner = it3.next();
                    } while (!Checks.areEqual(inner.code, this$0.innerRecord.code));
                } else {
                    inner = null;
                }
                // applicantList is walked with the same three codes to reach its own copy of the
                // inner node. All matching nodes at each level are visited, not just the first.
                for (Address address2 : this$0.applicantList) {
                    if (Checks.areEqual(address2.code, this$0.rootRecord.code)) {
                        List<Address> list3 = address2.children;
                        if (list3 != null) {
                            for (Address address3 : list3) {
                                if (Checks.areEqual(address3.code, middle != null ? middle.code : null)) {
                                    List<Address> list4 = address3.children;
                                    if (list4 != null) {
                                        for (Address address4 : list4) {
                                            if (Checks.areEqual(address4.code, inner != null ? inner.code : null)) {
                                                // The children loaded in LocationApi replace those
                                                // of the applicantList node, and that node becomes
                                                // innerRecord. Later reads of innerRecord.children
                                                // therefore see the loaded list. If several nodes
                                                // match, the last one visited wins.
                                                address4.children = inner.children;
                                                this$0.innerRecord = address4;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Pre-selection uses the code stored as noteText's tag. For example, with children
                // coded A and B and a tag of B, B is flagged selected and becomes leafRecord while
                // A is left as it was.
                if (Checks.areEqual(this.selectedValue, Boolean.TRUE)) {
                    List<Address> list5 = this$0.innerRecord.children;
                    if (list5 != null) {
                        // No child is unflagged here, and if two children share the tag's code,
                        // leafRecord ends up as the later one.
                        for (Address address5 : list5) {
                            String code = address5.code;
                            FormCardBinding formCardBinding2 = this$0.binding;
                            if (formCardBinding2 == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            } else if (Checks.areEqual(code, formCardBinding2.noteText.getTag())) {
                                address5.selected = true;
                                this$0.leafRecord = address5;
                            }
                        }
                    }
                    List<Address> list6 = this$0.innerRecord.children;
                    FormCardBinding formCardBinding3 = this$0.binding;
                    if (formCardBinding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    KHTextView txtVillage = formCardBinding3.noteText;
                    Checks.checkExpressionNotNull(txtVillage, "txtVillage");
                    // The sheet is shown even when no child matched the tag or the list is null;
                    // showOptionSheet receives whatever list innerRecord now holds.
                    this$0.showOptionSheet(list6, txtVillage);
                    return;
                }
                return;
            default:
                int i4 = Step1Activity.NO_SELECTION;
                Step1Activity this$02 = activity;
                Checks.checkParameterNotNull(this$02, "this$0");
                FormCardBinding formCardBinding4 = this$02.binding;
                if (formCardBinding4 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The same hide and early return apply as in type 0, so turning the toggle off
                // never changes the tree.
                formCardBinding4.infoView.hide();
                if (!z) {
                    return;
                }
                if (LocationApi.instance == null) {
                    LocationApi.instance = new LocationApi();
                }
                LocationApi localLocationApi2 = LocationApi.instance;
                if (localLocationApi2 == null) {
                    Checks.throwUninitialized("mInstance");
                    throw null;
                }
                // Only two levels are resolved here: the province from rootRecord, then the child
                // matching middleRecord's code. A missing match at either level throws
                // NoSuchElementException.
                Iterator it4 = ((Iterable) localLocationApi2.provinces).iterator();
                Address address6;
                do {
                    if (!it4.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    address6 = (Address) it4.next();
                } while (!Checks.areEqual(address6.code, this$02.rootRecord.code));
                List<Address> list7 = address6.children;
                Address inner2;
                if (list7 != null) {
                    Iterator<Address> it5 = list7.iterator();
                    do {
                        if (!it5.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        inner2 = it5.next();
                    } while (!Checks.areEqual(inner2.code, this$02.middleRecord.code));
                } else {
                    inner2 = null;
                }
                // Only the rootRecord node in applicantList is entered, and only its children with
                // the resolved code are updated.
                for (Address address7 : this$02.applicantList) {
                    if (Checks.areEqual(address7.code, this$02.rootRecord.code)) {
                        List<Address> list8 = address7.children;
                        if (list8 != null) {
                            for (Address address8 : list8) {
                                if (Checks.areEqual(address8.code, inner2 != null ? inner2.code : null)) {
                                    // This node takes the loaded children and becomes
                                    // middleRecord, so the pre-selection below reads the fresh
                                    // list.
                                    address8.children = inner2.children;
                                    this$02.middleRecord = address8;
                                }
                            }
                        }
                    }
                }
                // Here the tag is read from secondLabel, and a matching child becomes innerRecord
                // rather than leafRecord.
                if (Checks.areEqual(this.selectedValue, Boolean.TRUE)) {
                    List<Address> list9 = this$02.middleRecord.children;
                    if (list9 != null) {
                        for (Address address9 : list9) {
                            String code2 = address9.code;
                            FormCardBinding formCardBinding5 = this$02.binding;
                            if (formCardBinding5 == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            } else if (Checks.areEqual(code2, formCardBinding5.secondLabel.getTag())) {
                                address9.selected = true;
                                this$02.innerRecord = address9;
                            }
                        }
                    }
                    List<Address> list10 = this$02.middleRecord.children;
                    FormCardBinding formCardBinding6 = this$02.binding;
                    if (formCardBinding6 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    KHTextView txtCommune = formCardBinding6.secondLabel;
                    Checks.checkExpressionNotNull(txtCommune, "txtCommune");
                    // The sheet lists middleRecord's children and uses secondLabel as its target
                    // view.
                    this$02.showOptionSheet(list10, txtCommune);
                    return;
                }
                return;
        }
    }
}
