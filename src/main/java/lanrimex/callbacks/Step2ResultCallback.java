/*
 * Handles the results of the second registration screen's background work for Step2Activity.
 * onLoaded shows or hides the screen's loading indicator. onToggled, chosen by the constructor's
 * action number, finishes a form restore, merges districts, communes or villages from LocationApi
 * into the activity's own address list, or reacts to the outcome of submitting the application.
 * The merges re-point the activity's selectedRegion, selectedDistrict and selectedCommune at
 * entries of getAgencyList, which is where Step2ClickListener reads the choices for the next
 * option sheet. A successful submission copies the application id from the shared DataManager and
 * opens Step3Activity.
 */
package lanrimex.callbacks;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.callbacks.ToggleCallback;
import app.dialog.DialogDispatchLambda;
import app.registration.AgencyApplication;
import app.ui.binding.Step2Binding;
import app.utils.AndroidUtils;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step2Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step3Activity;
import listeners.LoadingListener;
import address.Address;
import checks.Checks;
import api.LocationApi;
import shared.DataManager;

/**
 * onLoaded ignores action, so any instance can drive the loading indicator; only onToggled
 * branches on it.
 */
public final class Step2ResultCallback implements LoadingListener, ToggleCallback {
    /**
     * 1 restores the form, 2 merges communes, 3 merges districts, 4 merges villages, and any other
     * value handles the submission result.
     */
    public final int action;
    public final Step2Activity activity;

    public Step2ResultCallback(Step2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * View visibility 8 is GONE and 0 is VISIBLE: true hides the indicator once loading is done,
     * false shows it.
     */
    @Override // listeners.LoadingListener
    public void onLoaded(boolean loaded) {
        Step2Activity this$0 = this.activity;
        int i = Step2Activity.DEFAULT_POSITION;
        Checks.checkNotNullParameter(this$0, "this$0");
        if (loaded) {
            Step2Binding step2Binding = this$0.binding;
            if (step2Binding != null) {
                step2Binding.loadingIndicator.setVisibility(8);
                return;
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
        Step2Binding step2Binding2 = this$0.binding;
        if (step2Binding2 != null) {
            step2Binding2.loadingIndicator.setVisibility(0);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Actions 1 to 4 stop the next button's loading state whatever isSuccess is. The default
     * action stops it only on failure, so the button stays loading while Step3Activity is opened.
     */
    @Override // app.callbacks.ToggleCallback
    public void onToggled(boolean isSuccess) {
        Step2Activity this$0 = this.activity;
        switch (this.action) {
            case 1: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                if (isSuccess) {
                    // The form is refilled only when the load succeeded; on failure the fields are
                    // left as they are.
                    this$0.restoreForm();
                }
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.nextButton.stopLoading();
                return;
            }
            case 2: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.nextButton.stopLoading();
                if (isSuccess) {
                    if (DataManager.mInstance == null) {
                        DataManager.mInstance = new DataManager();
                    }
                    DataManager dataManager = DataManager.mInstance;
                    if (dataManager == null) {
                        Checks.throwUninitialized("mInstance");
                        throw null;
                    }
                    // The loaded data is looked up in LocationApi.instance.provinces by the
                    // selected region's id. Like a first-match search, the loop throws
                    // NoSuchElementException when no province matches, so the selection must exist
                    // in that list.
                    Iterator iterator = ((Iterable) LocationApi.instance.provinces).iterator();
                    Address city;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        city = (Address) iterator.next();
                    } while (!Checks.areEqual(city.id, this$0.selectedRegion.id));
                    List districts = city.children;
                    Address district;
                    // When the matching province has no children list, district stays null;
                    // otherwise a missing district id throws just as the province search does.
                    if (districts != null) {
                        Iterator districtIterator = ((Iterable) districts).iterator();
                        do {
                            if (!districtIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            district = (Address) districtIterator.next();
                        } while (!Checks.areEqual(district.id, this$0.selectedDistrict.id));
                    } else {
                        district = null;
                    }
                    // Copy the loaded communes into the matching district of the local list.
                    for (Address province : (List<Address>) this$0.getAgencyList()) {
                        if (Checks.areEqual(province.id, this$0.selectedRegion.id)) {
                            List provinceDistricts = province.children;
                            if (provinceDistricts != null) {
                                for (Address item : (List<Address>) provinceDistricts) {
                                    // Matching is by id, not identity. The LocationApi district's
                                    // children list is assigned by reference into the local
                                    // district, and selectedDistrict switches to that local
                                    // object. For example, with selected region P and district D,
                                    // the communes loaded under D in LocationApi become the
                                    // children of D inside local province P.
                                    if (Checks.areEqual(item.id, district != null ? district.id : null)) {
                                        item.children = district.children;
                                        this$0.selectedDistrict = item;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.nextButton.stopLoading();
                if (isSuccess) {
                    if (DataManager.mInstance == null) {
                        DataManager.mInstance = new DataManager();
                    }
                    DataManager dataManager = DataManager.mInstance;
                    if (dataManager == null) {
                        Checks.throwUninitialized("mInstance");
                        throw null;
                    }
                    // Only the province level is searched here, since districts hang directly off
                    // the province.
                    Iterator iterator = ((Iterable) LocationApi.instance.provinces).iterator();
                    Address city;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        city = (Address) iterator.next();
                    } while (!Checks.areEqual(city.id, this$0.selectedRegion.id));
                    // Copy the loaded districts into the matching city of the local list.
                    for (Address province : (List<Address>) this$0.getAgencyList()) {
                        // The found province's id equals selectedRegion.id. The local province
                        // takes the loaded district list and becomes the new selectedRegion, which
                        // Step2ClickListener action 7 reads.
                        if (Checks.areEqual(province.id, city.id)) {
                            province.children = city.children;
                            this$0.selectedRegion = province;
                        }
                    }
                }
                return;
            }
            case 4: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.nextButton.stopLoading();
                if (isSuccess) {
                    if (DataManager.mInstance == null) {
                        DataManager.mInstance = new DataManager();
                    }
                    DataManager dataManager = DataManager.mInstance;
                    if (dataManager == null) {
                        Checks.throwUninitialized("mInstance");
                        throw null;
                    }
                    // Walks province, district and commune in turn, each with the same
                    // throw-on-missing search, to reach the commune whose villages were loaded.
                    Iterator iterator = ((Iterable) LocationApi.instance.provinces).iterator();
                    Address city;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        city = (Address) iterator.next();
                    } while (!Checks.areEqual(city.id, this$0.selectedRegion.id));
                    List districts = city.children;
                    Address district;
                    if (districts != null) {
                        Iterator districtIterator = ((Iterable) districts).iterator();
                        do {
                            if (!districtIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            district = (Address) districtIterator.next();
                        } while (!Checks.areEqual(district.id, this$0.selectedDistrict.id));
                    } else {
                        district = null;
                    }
                    List communes;
                    Address commune;
                    // commune stays null when the district or its commune list is missing;
                    // otherwise a missing commune id throws.
                    if (district != null && (communes = district.children) != null) {
                        Iterator communeIterator = ((Iterable) communes).iterator();
                        do {
                            if (!communeIterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            commune = (Address) communeIterator.next();
                        } while (!Checks.areEqual(commune.id, this$0.selectedCommune.id));
                    } else {
                        commune = null;
                    }
                    // Copy the loaded villages into the matching commune of the local list.
                    for (Address province : (List<Address>) this$0.getAgencyList()) {
                        if (Checks.areEqual(province.id, this$0.selectedRegion.id)) {
                            List provinceDistricts = province.children;
                            if (provinceDistricts != null) {
                                for (Address districtItem : (List<Address>) provinceDistricts) {
                                    if (Checks.areEqual(districtItem.id, district != null ? district.id : null)) {
                                        List districtCommunes = districtItem.children;
                                        if (districtCommunes != null) {
                                            for (Address communeItem : (List<Address>) districtCommunes) {
                                                if (Checks.areEqual(communeItem.id, commune != null ? commune.id : null)) {
                                                    // The loaded villages become the children of the
                                                    // local commune, and selectedCommune moves to it;
                                                    // this is the list Step2ClickListener action 0
                                                    // shows.
                                                    communeItem.children = commune.children;
                                                    this$0.selectedCommune = communeItem;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                // On success the id kept by DataManager is stored on the application before the
                // next screen opens.
                if (isSuccess) {
                    if (DataManager.mInstance == null) {
                        DataManager.mInstance = new DataManager();
                    }
                    DataManager dataManager = DataManager.mInstance;
                    if (dataManager == null) {
                        Checks.throwUninitialized("mInstance");
                        throw null;
                    }
                    String applicationId = dataManager.applicationId;
                    AgencyApplication agencyApplication = this$0.agencyApplication;
                    if (agencyApplication == null) {
                        Checks.throwUninitialized("agencyApplication");
                        throw null;
                    }
                    // The id must be non-null; the check throws before the application is changed
                    // if DataManager holds none.
                    Checks.checkNotNullParameter(applicationId, "<set-?>");
                    agencyApplication.id = applicationId;
                    // Step3Activity is started for a result with request code 30003, with
                    // DialogDispatchLambda action 18 passed as the handler argument.
                    AndroidUtils.startActivityForResultWithExtras(this$0, Step3Activity.class, new DialogDispatchLambda(this$0, 18), 30003);
                } else {
                    Step2Binding binding = this$0.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.nextButton.stopLoading();
                    // The dialog title comes from a string resource and the body text is fixed;
                    // the user stays on this screen with the next button usable again.
                    String string = this$0.getString(2132017194);
                    Checks.checkNotNullExpressionValue(string, "getString(...)");
                    AndroidUtils.createDefaultAlertDialog(this$0, string,
                            "Your application cannot be saved right now.\nPlease try again later.", "OK", null);
                }
                return;
            }
        }
    }
}
