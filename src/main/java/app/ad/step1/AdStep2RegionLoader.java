/*
 * This callback runs with a boolean and always hides the form's infoView first. On true, it takes
 * the shared LocationApi.provinces tree and walks down the codes held in the activity's attachment
 * fields. It copies the children of the node it reaches onto the matching node in activity.options
 * and makes that node the current attachment. Case 0 stops one level down, at thirdAttachment, and
 * its next choices go to secondLabel. The default goes two levels down, to secondAttachment, and
 * feeds noteText. When autoSelect is TRUE, children whose code matches the next label's tag are
 * marked selected, and the options sheet opens for that level.
 */
package app.ad.step1;

import app.ui.binding.DetailFormBinding;
import app.callbacks.ToggleCallback;
import api.LocationApi;
import address.Address;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep2Activity;

public final class AdStep2RegionLoader implements ToggleCallback {
    public final int caseId;
    public final AdStep2Activity activity;
    /**
     * This is a boxed flag. Only Boolean.TRUE runs the preselect and sheet step, so null and FALSE
     * both skip it.
     */
    public final Boolean autoSelect;

    public AdStep2RegionLoader(AdStep2Activity adStep2Activity, Boolean bool , int i) {
        this.caseId = i;
        this.activity = adStep2Activity;
        this.autoSelect = bool;
    }

    @Override
    public final void onToggled(boolean z) {

        Boolean bool = this.autoSelect;
        AdStep2Activity adStep2Activity = this.activity;
        switch(caseId){
            case 0:
        int defaultValue201 = AdStep2Activity.DEFAULT_VALUE;
        checks.Checks.e(adStep2Activity, "this$0");
        DetailFormBinding detailFormBinding = adStep2Activity.binding;
        if (detailFormBinding != null) {
            detailFormBinding.infoView.hide();
            // With false, only the info view is hidden, and the activity's attachment fields stay
            // as they were.
            if (z) {
                // LocationApi.instance is created here on first use.
                if (LocationApi.instance == null) {
                    LocationApi.instance = new LocationApi();
                }
                LocationApi locationApi = LocationApi.instance;
                if (locationApi == null) {
                    checks.Checks.j("mInstance");
                    throw null;
                }
                // This is a linear search that stops at the first province for which Checks.a
                // holds against fourthAttachment.code. If none does, the NoSuchElementException
                // leaves onToggled.
                Iterator iterator = locationApi.provinces.iterator();
                Address address;
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    address = (Address) iterator.next();
                } while (!checks.Checks.a(address.code, adStep2Activity.fourthAttachment.code));
                // If the province's children are null, the second search is skipped and address2
                // stays null.
                List<Address> list = address.children;
                Address address2;
                if (list != null) {
                    Iterator<Address> iterator2 = list.iterator();
                    do {
                        if (!iterator2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        address2 = iterator2.next();
                    } while (!checks.Checks.a(address2.code, adStep2Activity.thirdAttachment.code));
                } else {
                    address2 = null;
                }
                // Copy the loaded children into the matching entry of the options list
                Iterator<Address> it = adStep2Activity.options.iterator();
                while (it.hasNext()) {
                    Address next = it.next();
                    // Every options entry matching the province code is visited, because the loop
                    // does not stop at the first match.
                    if (checks.Checks.a(next.code, adStep2Activity.fourthAttachment.code)) {
                        List<Address> list2 = next.children;
                        if (list2 != null) {
                            for (Address address4 : list2) {
                                if (checks.Checks.a(address4.code, address2 != null ? address2.code : null)) {
                                    // The loaded children are copied onto the options entry, and
                                    // that entry becomes thirdAttachment. Later reads of
                                    // thirdAttachment.children therefore see the loaded list.
                                    address4.children = address2.children;
                                    adStep2Activity.thirdAttachment = address4;
                                }
                            }
                        }
                    }
                }
                if (checks.Checks.a(bool, Boolean.TRUE)) {
                    List<Address> list3 = adStep2Activity.thirdAttachment.children;
                    if (list3 != null) {
                        for (Address address5 : list3) {
                            String str = address5.code;
                            DetailFormBinding detailFormBinding2 = adStep2Activity.binding;
                            if (detailFormBinding2 != null) {
                                // Each child's code is compared with secondLabel's tag. Every
                                // child for which Checks.a holds is flagged selected, and the last
                                // such child becomes secondAttachment.
                                if (checks.Checks.a(str, detailFormBinding2.secondLabel.getTag())) {
                                    address5.selected = true;
                                    adStep2Activity.secondAttachment = address5;
                                }
                            } else {
                                checks.Checks.j("binding");
                                throw null;
                            }
                        }
                    }
                    List<Address> list4 = adStep2Activity.thirdAttachment.children;
                    DetailFormBinding detailFormBinding3 = adStep2Activity.binding;
                    if (detailFormBinding3 == null) {
                        checks.Checks.j("binding");
                        throw null;
                    }
                    KHTextView kHTextView = detailFormBinding3.secondLabel;
                    checks.Checks.d(kHTextView, "txtCommune");
                    // The sheet opens whenever autoSelect is TRUE, whether or not a child matched
                    // the tag.
                    adStep2Activity.showOptionsSheet(list4, kHTextView);
                    return;
                }
                return;
            }
            return;
        }
        checks.Checks.j("binding");
        throw null;
            default:
        // The same flow goes one level deeper. It matches by fourthAttachment, then
        // thirdAttachment, then secondAttachment, and the next level's choices go to noteText.
        int defaultValue = AdStep2Activity.DEFAULT_VALUE;
        checks.Checks.e(adStep2Activity, "this$0");
        DetailFormBinding detailFormBinding4 = adStep2Activity.binding;
        if (detailFormBinding4 != null) {
            detailFormBinding4.infoView.hide();
            if (z) {
                if (LocationApi.instance == null) {
                    LocationApi.instance = new LocationApi();
                }
                LocationApi locationApi2 = LocationApi.instance;
                if (locationApi2 == null) {
                    checks.Checks.j("mInstance");
                    throw null;
                }
                Iterator iterator3 = locationApi2.provinces.iterator();
                Address address6;
                do {
                    if (!iterator3.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    address6 = (Address) iterator3.next();
                } while (!checks.Checks.a(address6.code, adStep2Activity.fourthAttachment.code));
                List<Address> list5 = address6.children;
                Address address11;
                if (list5 != null) {
                    Iterator<Address> iterator4 = list5.iterator();
                    do {
                        if (!iterator4.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        address11 = iterator4.next();
                    } while (!checks.Checks.a(address11.code, adStep2Activity.thirdAttachment.code));
                } else {
                    address11 = null;
                }
                // address7 stays null when the second-level match is missing or has no children.
                // The third search runs only when both exist, and it throws if no child matches
                // secondAttachment.code.
                Address address7 = null;
                if (address11 != null) {
                    List<Address> list6 = address11.children;
                    if (list6 != null) {
                        Iterator<Address> iterator5 = list6.iterator();
                        do {
                            if (!iterator5.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            address7 = iterator5.next();
                        } while (!checks.Checks.a(address7.code, adStep2Activity.secondAttachment.code));
                    }
                }
                // Copy the loaded children into the matching entry of the options list
                Iterator<Address> it2 = adStep2Activity.options.iterator();
                while (it2.hasNext()) {
                    Address next2 = it2.next();
                    if (checks.Checks.a(next2.code, adStep2Activity.fourthAttachment.code)) {
                        List<Address> list7 = next2.children;
                        if (list7 != null) {
                            for (Address address8 : list7) {
                                if (checks.Checks.a(address8.code, address11 != null ? address11.code : null)) {
                                    List<Address> list8 = address8.children;
                                    if (list8 != null) {
                                        for (Address address9 : list8) {
                                            if (checks.Checks.a(address9.code, address7 != null ? address7.code : null)) {
                                                // Only when the codes match at both the second and
                                                // third level are the node's children replaced, and
                                                // that node then becomes secondAttachment.
                                                address9.children = address7.children;
                                                adStep2Activity.secondAttachment = address9;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (checks.Checks.a(bool, Boolean.TRUE)) {
                    List<Address> list9 = adStep2Activity.secondAttachment.children;
                    if (list9 != null) {
                        for (Address address10 : list9) {
                            String str2 = address10.code;
                            DetailFormBinding detailFormBinding5 = adStep2Activity.binding;
                            if (detailFormBinding5 != null) {
                                // Children whose code matches noteText's tag are flagged selected,
                                // and the last match becomes firstAttachment.
                                if (checks.Checks.a(str2, detailFormBinding5.noteText.getTag())) {
                                    address10.selected = true;
                                    adStep2Activity.firstAttachment = address10;
                                }
                            } else {
                                checks.Checks.j("binding");
                                throw null;
                            }
                        }
                    }
                    List<Address> list10 = adStep2Activity.secondAttachment.children;
                    DetailFormBinding detailFormBinding6 = adStep2Activity.binding;
                    if (detailFormBinding6 == null) {
                        checks.Checks.j("binding");
                        throw null;
                    }
                    KHTextView kHTextView2 = detailFormBinding6.noteText;
                    checks.Checks.d(kHTextView2, "txtVillage");
                    adStep2Activity.showOptionsSheet(list10, kHTextView2);
                    return;
                }
                return;
            }
            return;
        }
        checks.Checks.j("binding");
        throw null;
        }
}
}
