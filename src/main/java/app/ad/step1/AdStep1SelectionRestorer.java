/*
 * Runs as a ToggleCallback that, when on is true, rebuilds the activity's location selection from
 * the shared LocationApi data. It finds the selected province, then district, and in mode 0 also
 * the commune, copies that node's child list onto the matching node of provinceOptions, and makes
 * that node the current selection. When restoreEnabled is TRUE it then flags the child whose value
 * matches the stored view tag and reopens the option sheet for that level. Mode 0 restores down to
 * the village level, and any other mode down to the commune level.
 */
package app.ad.step1;

import com.google.android.gms.internal.ads.AdStep1Binding;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import api.LocationApi;
import app.callbacks.ToggleCallback;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;
import address.Address;
import checks.Checks;

// Matches the stored location selection against the loaded lists and reopens the next option sheet.
public final class AdStep1SelectionRestorer implements ToggleCallback {

    /**
     * The activity whose selections, provinceOptions and binding are read and replaced here.
     */
    public final AdStep1Activity activity;
    /**
     * Only Boolean.TRUE enables tag matching and the sheet. Null and FALSE both skip them, but the
     * tree updates still run.
     */
    public final Boolean restoreEnabled;

    public AdStep1SelectionRestorer(
            AdStep1Activity activity,
            Boolean restoreEnabled,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.restoreEnabled = restoreEnabled;
    }

    /**
     * 0 restores to the village level, and any other value to the commune level.
     */
    public final int mode;

    @Override
    public final void onToggled(boolean on) {
        Boolean restoreEnabled = this.restoreEnabled;
        AdStep1Activity activity = this.activity;
        switch (mode) {
            case 0: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                AdStep1Binding adStep1Binding = activity.binding;
                if (adStep1Binding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((InfoView) adStep1Binding.infoView).hide();
                // infoView is hidden before on is checked, so the loading view closes even when on
                // is false and nothing else changes.
                if (on) {
                    if (LocationApi.instance == null) {
                        LocationApi.instance = new LocationApi();
                    }
                    LocationApi locationApi = LocationApi.instance;
                    if (locationApi == null) {
                        Checks.throwUninitializedProperty("mInstance");
                        throw null;
                    }
                    // This is a first-match search for the province whose value equals
                    // selectedProvince.value. For example, with provinces [P1, P2] and P2
                    // selected, the match comes on the second step. With P3 selected the iterator
                    // runs out and NoSuchElementException leaves onToggled.
                    Iterator iterator = ((Iterable) locationApi.provinces).iterator();
                    Address province;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        province = (Address) iterator.next();
                    } while (!Checks.areEqual(province.value, activity.selectedProvince.value));
                    List districtList = province.children;
                    Address district;
                    // A province with null children leaves district null. A non-null list that
                    // lacks the selected district throws the same exception.
                    if (districtList != null) {
                        Iterator districtIterator = ((Iterable) districtList).iterator();
                        do {
                            if (!districtIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            district = (Address) districtIterator.next();
                        } while (!Checks.areEqual(district.value, activity.selectedDistrict.value));
                    } else {
                        district = null;
                    }
                    List communeList;
                    Address commune;
                    // The commune search runs only when a district and its children exist, and
                    // otherwise commune stays null. Finding a commune also requires
                    // selectedCommune to match one of the loaded communes.
                    if (district != null && (communeList = district.children) != null) {
                        Iterator communeIterator = ((Iterable) communeList).iterator();
                        do {
                            if (!communeIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            commune = (Address) communeIterator.next();
                        } while (!Checks.areEqual(commune.value, activity.selectedCommune.value));
                    } else {
                        commune = null;
                    }
                    // This walks provinceOptions along the same province, district and commune
                    // values. The commune node found takes the loaded villages and becomes
                    // selectedCommune, so later changes through selectedCommune reach the node inside
                    // provinceOptions. With no match selectedCommune keeps its old node; with several
                    // matches the last one wins.
                    for (Address provinceOption : (List<Address>) activity.provinceOptions) {
                        if (Checks.areEqual(provinceOption.value, activity.selectedProvince.value)) {
                            List districtOptions = provinceOption.children;
                            if (districtOptions != null) {
                                for (Address districtOption : (List<Address>) districtOptions) {
                                    if (Checks.areEqual(districtOption.value, district != null ? district.value : null)) {
                                        List communeOptions = districtOption.children;
                                        if (communeOptions != null) {
                                            for (Address communeOption : (List<Address>) communeOptions) {
                                                if (Checks.areEqual(communeOption.value, commune != null ? commune.value : null)) {
                                                    communeOption.children = commune.children;
                                                    activity.selectedCommune = communeOption;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The tree walk above has already updated selectedCommune whether or not this
                    // check passes.
                    if (Checks.areEqual(restoreEnabled, Boolean.TRUE)) {
                        List villageList = activity.selectedCommune.children;
                        if (villageList != null) {
                            // Each village whose value equals the txtVillage tag is flagged, and
                            // the last match becomes selectedVillage. Flags are only set here and never
                            // cleared.
                            for (Address village : (List<Address>) villageList) {
                                // binding is read again for each village, and an unset binding
                                // ends the loop with an exception.
                                String key = village.value;
                                AdStep1Binding adStep1Binding2 = activity.binding;
                                if (adStep1Binding2 == null) {
                                    Checks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                if (Checks.areEqual(key, ((KHTextView) adStep1Binding2.villageText).getTag())) {
                                    village.selected = true;
                                    activity.selectedVillage = village;
                                }
                            }
                        }
                        // The sheet lists the children of the node now held in selectedCommune,
                        // which after the walk is the node inside provinceOptions, with matched
                        // villages flagged.
                        List villages = activity.selectedCommune.children;
                        AdStep1Binding adStep1Binding3 = activity.binding;
                        if (adStep1Binding3 == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        KHTextView txtVillage = (KHTextView) adStep1Binding3.villageText;
                        Checks.checkNotNullExpressionValue(txtVillage, "txtVillage");
                        activity.showOptionSheet(villages, txtVillage);
                    }
                }
                return;
            }
            // The same lookup runs one level up. Only the province and district are searched, and
            // the loaded communes go onto the matching district node.
            default: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                AdStep1Binding adStep1Binding4 = activity.binding;
                if (adStep1Binding4 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((InfoView) adStep1Binding4.infoView).hide();
                if (on) {
                    if (LocationApi.instance == null) {
                        LocationApi.instance = new LocationApi();
                    }
                    LocationApi locationApi2 = LocationApi.instance;
                    if (locationApi2 == null) {
                        Checks.throwUninitializedProperty("mInstance");
                        throw null;
                    }
                    // The province and district searches follow the same first-match rules as mode
                    // 0 and throw the same way when the selected value is absent.
                    Iterator iterator = ((Iterable) locationApi2.provinces).iterator();
                    Address province;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        province = (Address) iterator.next();
                    } while (!Checks.areEqual(province.value, activity.selectedProvince.value));
                    List districtList = province.children;
                    Address district;
                    if (districtList != null) {
                        Iterator districtIterator = ((Iterable) districtList).iterator();
                        do {
                            if (!districtIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            district = (Address) districtIterator.next();
                        } while (!Checks.areEqual(district.value, activity.selectedDistrict.value));
                    } else {
                        district = null;
                    }
                    // The matching district node in provinceOptions takes the loaded communes and
                    // becomes selectedDistrict. If several nodes match, the last one wins.
                    for (Address provinceOption : (List<Address>) activity.provinceOptions) {
                        if (Checks.areEqual(provinceOption.value, activity.selectedProvince.value)) {
                            List districtOptions = provinceOption.children;
                            if (districtOptions != null) {
                                for (Address districtOption : (List<Address>) districtOptions) {
                                    if (Checks.areEqual(districtOption.value, district != null ? district.value : null)) {
                                        districtOption.children = district.children;
                                        activity.selectedDistrict = districtOption;
                                    }
                                }
                            }
                        }
                    }
                    // As in mode 0, restoreEnabled gates only the flagging and the sheet.
                    if (Checks.areEqual(restoreEnabled, Boolean.TRUE)) {
                        List communeList = activity.selectedDistrict.children;
                        if (communeList != null) {
                            // Each commune whose value equals the txtCommune tag is flagged, and
                            // the last match becomes selectedCommune.
                            for (Address communeOption : (List<Address>) communeList) {
                                // binding is read again for each commune, so an unset binding ends
                                // the loop with an exception.
                                String key = communeOption.value;
                                AdStep1Binding binding2 = activity.binding;
                                if (binding2 == null) {
                                    Checks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                if (Checks.areEqual(key, ((KHTextView) binding2.communeText).getTag())) {
                                    communeOption.selected = true;
                                    activity.selectedCommune = communeOption;
                                }
                            }
                        }
                        // The commune sheet opens over selectedDistrict's children after the
                        // flagging, so the restored commune shows as selected.
                        List commune = activity.selectedDistrict.children;
                        AdStep1Binding binding4 = activity.binding;
                        if (binding4 == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        KHTextView txtCommune = (KHTextView) binding4.communeText;
                        Checks.checkNotNullExpressionValue(txtCommune, "txtCommune");
                        activity.showOptionSheet(commune, txtCommune);
                    }
                }
                return;
            }
        }
    }
}
