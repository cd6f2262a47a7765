/*
 * Runs the first step of a form for an agency application. It binds a form layout, attaches click
 * handlers and text watchers, and makes sure the shared LocationApi singleton has a province list:
 * if the list is empty it shows a loading state and fetches the list with a Step1LoadingListener,
 * otherwise it calls restoreSavedForm at once. restoreSavedForm reads an application stored as
 * JSON, copies it into the inputs, and rebuilds the province, district, commune and village chain
 * in four Address fields. The other methods ask LocationApi for lower address levels, clear
 * dependent fields, or show a single-choice sheet. All of them use binding, so onCreate must
 * finish first.
 */
package kh.gov.information.app.ui.services.alcoholic.ad_agency.activities;

import callbacks.ServiceNoteCallback;

import collections.CollectionUtils;

import checks.Checks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import api.LocationApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.binding.FormCardBinding;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHEditTextView;
import kh.gov.information.app.common.views.KHMoulTextView;
import kh.gov.information.app.common.views.KHTextView;

import androidx.viewbinding.ViewBindings;

import widget.FormTextWatcher;

import address.Address;

import app.ui.support.ContentBinding;
import app.ui.support.ActivityHelper;
import app.ui.support.ApiCallback;

import actionsheet.ActionSheetFragment;

import app.registration.AgencyApplication;

import app.login.AuthState;

import storage.LocalStorage;

import lanrimex.callbacks.Step1LoadingListener;
import lanrimex.callbacks.CascadeSelectionListener;
import lanrimex.callbacks.ClickHandler;
import lanrimex.callbacks.AgencyApplicationTypeToken;

/**
 * Keeps the four Address records for the chosen address levels next to the bound views.
 * restoreSavedForm and the clear methods swap these records out, while the submit methods take
 * Address values from their callers.
 */
public final class Step1Activity extends BaseActivity {

    // Placeholder constant the location callbacks read before each step (no selection made).
    public static final int NO_SELECTION = 0;

    /**
     * Assigned only in onCreate, once every required view has been found. Each other method
     * dereferences it without a check.
     */
    public FormCardBinding binding;
    /**
     * restoreSavedForm replaces this with LocationApi's own provinces list, not a copy. Setting
     * selected on an entry here therefore changes the entry held by the singleton.
     */
    public List<Address> applicantList = new ArrayList();
    /**
     * Set only when restoreSavedForm parses a non-null application from storage. If nothing is
     * stored, the field keeps its previous value.
     */
    public AgencyApplication savedApplication;
    /**
     * Province-level record, shown in firstLabel. After a restore it is either the rebuilt chain
     * head or the matching entry from the provinces list.
     */
    public Address rootRecord;
    /**
     * District-level record, shown in thirdLabel. After a restore its single child is innerRecord.
     */
    public Address middleRecord;
    /**
     * Commune-level record, shown in secondLabel. clearInnerField resets it together with
     * leafRecord.
     */
    public Address innerRecord;
    /**
     * Village-level record, shown in noteText. It is the end of the chain, so it is built with no
     * child list.
     */
    public Address leafRecord;

    /**
     * Starts all four records as empty Address objects with null code and name. Code that reads
     * them before any restore or selection therefore never sees a null record.
     */
    public Step1Activity() {
        this.rootRecord = new Address(null, null, null, false, null, false, 127);
        this.middleRecord = new Address(null, null, null, false, null, false, 127);
        this.innerRecord = new Address(null, null, null, false, null, false, 127);
        this.leafRecord = new Address(null, null, null, false, null, false, 127);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout's views; a missing required view aborts with its resource name.
        View root = getLayoutInflater().inflate(2131558457, null, false);
        // The ID is stored before each lookup so the failure message can name the view that was
        // not found.
        int missingId = 2131361957;
        CardView cardView = (CardView) ViewBindings.findChildViewById(root, 2131361957);
        if (cardView != null) {
            missingId = 2131362175;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(root, 2131362175);
            if (infoView != null) {
                missingId = 2131362192;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362192);
                if (contentLayout != null) {
                    missingId = 2131362308;
                    KHTextView label1 = (KHTextView) ViewBindings.findChildViewById(root, 2131362308);
                    if (label1 != null) {
                        missingId = 2131362512;
                        View headerView = ViewBindings.findChildViewById(root, 2131362512);
                        if (headerView != null) {
                            ContentBinding header = ContentBinding.bind(headerView);
                            missingId = 2131362533;
                            KHEditTextView input1 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362533);
                            if (input1 != null) {
                                missingId = 2131362537;
                                KHEditTextView input2 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362537);
                                if (input2 != null) {
                                    missingId = 2131362542;
                                    KHTextView label2 = (KHTextView) ViewBindings.findChildViewById(root, 2131362542);
                                    if (label2 != null) {
                                        missingId = 2131362544;
                                        KHEditTextView input3 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362544);
                                        if (input3 != null) {
                                            missingId = 2131362546;
                                            KHTextView label3 = (KHTextView) ViewBindings.findChildViewById(root, 2131362546);
                                            if (label3 != null) {
                                                missingId = 2131362552;
                                                KHTextView label4 = (KHTextView) ViewBindings.findChildViewById(root, 2131362552);
                                                if (label4 != null) {
                                                    missingId = 2131362555;
                                                    KHEditTextView input4 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362555);
                                                    if (input4 != null) {
                                                        missingId = 2131362568;
                                                        KHEditTextView input5 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362568);
                                                        if (input5 != null) {
                                                            missingId = 2131362569;
                                                            KHEditTextView input6 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362569);
                                                            if (input6 != null) {
                                                                missingId = 2131362574;
                                                                KHEditTextView input7 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362574);
                                                                if (input7 != null) {
                                                                    missingId = 2131362591;
                                                                    KHEditTextView input8 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362591);
                                                                    if (input8 != null) {
                                                                        missingId = 2131362596;
                                                                        KHEditTextView input9 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362596);
                                                                        if (input9 != null) {
                                                                            missingId = 2131362602;
                                                                            KHTextView label5 = (KHTextView) ViewBindings.findChildViewById(root, 2131362602);
                                                                            if (label5 != null) {
                                                                                missingId = 2131362603;
                                                                                KHEditTextView input10 = (KHEditTextView) ViewBindings.findChildViewById(root, 2131362603);
                                                                                if (input10 != null) {
                                                                                    // The inflated root is cast to LinearLayout. It
                                                                                    // becomes both the binding's root and the content
                                                                                    // view.
                                                                                    LinearLayout rootLayout = (LinearLayout) root;
                                                                                    binding = new FormCardBinding(rootLayout, cardView, infoView, contentLayout,
                                                                                            label1, header, input1, input2, label2, input3,
                                                                                            label3, label4, input4, input5, input6,
                                                                                            input7, input8, input9, label5, input10);
                                                                                    setContentView(rootLayout);
                                                                                    // Stores this instance in the activity field before
                                                                                    // any listener or API request is set up.
                                                                                    activity = this;
                                                                                    String pageTitle = getIntent().getStringExtra("title");
                                                                                    // A missing "title" extra becomes an empty string,
                                                                                    // so the title view never gets a null text.
                                                                                    if (pageTitle == null) {
                                                                                        pageTitle = "";
                                                                                    }
                                                                                    ((KHMoulTextView) binding.contentBinding.titleView).setText(pageTitle);

                                                                                    // The info view starts hidden. It is shown again
                                                                                    // only if provinces have to be fetched.
                                                                                    binding.infoView.hide();

                                                                                    ((ImageView) binding.contentBinding.backButton).setOnClickListener(new ClickHandler(this, 0));
                                                                                    ActivityHelper.init(this, new Step1LoadingListener(this));

                                                                                    FormCardBinding _tb = binding;

                                                                                    _tb.titleText.setOnClickListener(new ClickHandler(this, 1));
                                                                                    _tb.firstLabel.setOnClickListener(new ClickHandler(this, 2));
                                                                                    _tb.thirdLabel.setOnClickListener(new ClickHandler(this, 3));
                                                                                    _tb.secondLabel.setOnClickListener(new ClickHandler(this, 4));
                                                                                    _tb.noteText.setOnClickListener(new ClickHandler(this, 5));

                                                                                    // All ten inputs and the four address labels share
                                                                                    // the same FormTextWatcher argument, so an edit in
                                                                                    // any of them starts the same watcher behaviour.
                                                                                    _tb.firstInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.secondInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.thirdInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.fourthInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.fifthInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.sixthInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.seventhInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.eighthInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.ninthInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.tenthInput.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.firstLabel.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.thirdLabel.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.secondLabel.addTextChangedListener(new FormTextWatcher(this, 2));
                                                                                    _tb.noteText.addTextChangedListener(new FormTextWatcher(this, 2));

                                                                                    // Creates the shared LocationApi on first use, then
                                                                                    // reads the instance back. If it is still null,
                                                                                    // Checks.fail is called and the method ends by
                                                                                    // throwing. The submit methods and restoreSavedForm
                                                                                    // use the same pattern.
                                                                                    LocationApi api = LocationApi.instance;
                                                                                    if (api == null) {
                                                                                        LocationApi.instance = new LocationApi();
                                                                                    }
                                                                                    api = LocationApi.instance;
                                                                                    if (api == null) {
                                                                                        Checks.fail("mInstance");
                                                                                        throw null;
                                                                                    }
                                                                                    // With no cached provinces, the loading indicator is
                                                                                    // shown and a fetch is made with the auth token.
                                                                                    // Otherwise the saved form is restored at once,
                                                                                    // without a network request.
                                                                                    if (api.provinces.isEmpty()) {
                                                                                        binding.infoView.showLoading();
                                                                                        // The token type is read from a fresh AuthState and
                                                                                        // cast to String. It is then passed to the location
                                                                                        // request.
                                                                                        String token = (String) (new AuthState(this)).tokenType;
                                                                                        api = LocationApi.instance;
                                                                                        if (api == null) {
                                                                                            LocationApi.instance = new LocationApi();
                                                                                        }
                                                                                        api = LocationApi.instance;
                                                                                        if (api == null) {
                                                                                            Checks.fail("mInstance");
                                                                                            throw null;
                                                                                        }
                                                                                        api.fetchProvinces(new Step1LoadingListener(this), token);
                                                                                    } else {
                                                                                        restoreSavedForm();
                                                                                    }
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // numeric ID into its resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Shows the loading indicator, then asks LocationApi for communes of the given province and
     * commune. The CascadeSelectionListener carries isInternal and mode 1. submitWithExtras builds
     * the same listener type with mode 0.
     */
    public final void submitForm(Address province, Address commune, Boolean isInternal) {
        binding.infoView.showLoading();
        String token = (String) (new AuthState(this)).tokenType;
        LocationApi api = LocationApi.instance;
        if (api == null) {
            LocationApi.instance = new LocationApi();
        }
        api = LocationApi.instance;
        if (api == null) {
            Checks.fail("mInstance");
            throw null;
        }
        api.fetchCommunes(token, province, commune, new CascadeSelectionListener(this, isInternal, 1));
    }

    /**
     * Same steps as submitForm, but it requests districts for one Address. It passes a
     * ServiceNoteCallback that carries isInternal, the commune code string and the integer 6.
     */
    public final void submitWithNote(Address district, String communeCode, Boolean isInternal) {
        binding.infoView.showLoading();
        String token = (String) (new AuthState(this)).tokenType;
        LocationApi api = LocationApi.instance;
        if (api == null) {
            LocationApi.instance = new LocationApi();
        }
        api = LocationApi.instance;
        if (api == null) {
            Checks.fail("mInstance");
            throw null;
        }
        api.fetchDistricts(token, district, new ServiceNoteCallback(this, isInternal, communeCode, 6));
    }

    /**
     * Requests villages for the given commune, district and village records. The
     * CascadeSelectionListener is built with mode 0, unlike the mode 1 used in submitForm.
     */
    public final void submitWithExtras(Address commune, Address district, Address village, Boolean isInternal) {
        binding.infoView.showLoading();
        String token = (String) (new AuthState(this)).tokenType;
        LocationApi api = LocationApi.instance;
        if (api == null) {
            LocationApi.instance = new LocationApi();
        }
        api = LocationApi.instance;
        if (api == null) {
            Checks.fail("mInstance");
            throw null;
        }
        api.fetchVillages(token, commune, district, village, new CascadeSelectionListener(this, isInternal, 0));
    }

    public final void restoreSavedForm() {
        // Hides the info view, which onCreate may have set to loading before this call.
        binding.infoView.hide();

        LocationApi api = LocationApi.instance;
        if (api == null) {
            LocationApi.instance = new LocationApi();
        }

        api = LocationApi.instance;
        if (api == null) {
            Checks.fail("mInstance");
            throw null;
        }
        // The province list is taken from the singleton before the stored application is read. It
        // is ready for the matching loop at the end, even if nothing is stored.
        applicantList = api.provinces;

        LocalStorage storage = LocalStorage.from(this);
        // The application is stored as one JSON string under the "AGENCY_APPLICATION" key.
        String json = storage.getString("AGENCY_APPLICATION");

        AgencyApplication savedApplication = null;
        if (json != null) {
            // The Type comes from AgencyApplicationTypeToken and tells Gson which class to build.
            // The result is then cast to AgencyApplication.
            Type type = new AgencyApplicationTypeToken().getType();
            Gson gson = new Gson();
            Object parsed = gson.fromJson(json, type);
            savedApplication = (AgencyApplication) parsed;
        }

        // If nothing is stored, or the JSON parses to null, the method returns here. The form
        // fields and the four Address records stay as they were.
        if (savedApplication == null) {
            return;
        }

        this.savedApplication = savedApplication;

        FormCardBinding form = this.binding;

        // The text inputs are filled from the saved fields in a fixed mapping: first and second
        // get the Khmer and English company names, and third to seventh get the IDs, activities,
        // staff and address.
        form.firstInput.setText(savedApplication.companyNameKH);
        form.secondInput.setText(savedApplication.companyNameEN);
        form.thirdInput.setText(savedApplication.mocID);
        form.fourthInput.setText(savedApplication.taxID);
        form.fifthInput.setText(savedApplication.activities);
        form.sixthInput.setText(savedApplication.staffs);
        form.seventhInput.setText(savedApplication.companyAddress);

        String provinceName = savedApplication.companyProvince;
        String provinceCode = savedApplication.companyProvinceID;
        // Each address label gets the saved name as its text and the saved ID as its tag. The tags
        // are read back below to rebuild the Address chain.
        KHTextView provinceView = form.firstLabel;
        provinceView.setText(provinceName);
        provinceView.setTag(provinceCode);

        String districtName = savedApplication.companyDistrict;
        String districtCode = savedApplication.companyDistrictID;
        KHTextView districtView = form.thirdLabel;
        districtView.setText(districtName);
        districtView.setTag(districtCode);

        String communeName = savedApplication.companyCommune;
        String communeCode = savedApplication.companyCommuneID;
        KHTextView communeView = form.secondLabel;
        communeView.setText(communeName);
        communeView.setTag(communeCode);

        String villageName = savedApplication.companyVillage;
        String villageCode = savedApplication.companyVillageID;
        KHTextView villageView = form.noteText;
        villageView.setText(villageName);
        villageView.setTag(villageCode);

        // Website, phone and email go into the last three inputs, after the address labels are
        // filled.
        form.eighthInput.setText(savedApplication.website);
        form.ninthInput.setText(savedApplication.companyPhone);
        form.tenthInput.setText(savedApplication.companyEmail);

        // Rebuild the selected address chain from village up to province.
        String leafCode = form.noteText.getTag().toString();
        // The leaf record uses the village tag as its code and the label text as its name. It has
        // no child list because it is the lowest level.
        String leafName = form.noteText.getText().toString();
        leafRecord = new Address(leafCode, leafName, null, true, null, false, 108);

        String innerCode = form.secondLabel.getTag().toString();
        String innerName = form.secondLabel.getText().toString();
        // Each parent gets a one-element list holding the level below. After these steps,
        // rootRecord holds middleRecord, middleRecord holds innerRecord, and innerRecord holds
        // leafRecord.
        ArrayList innerChildren = CollectionUtils.listOf(new Address[]{leafRecord});
        innerRecord = new Address(innerCode, innerName, null, true, innerChildren, false, 76);

        String midCode = form.thirdLabel.getTag().toString();
        String midName = form.thirdLabel.getText().toString();
        ArrayList midChildren = CollectionUtils.listOf(new Address[]{innerRecord});
        middleRecord = new Address(midCode, midName, null, true, midChildren, false, 76);

        String rootCode = form.firstLabel.getTag().toString();
        String rootName = form.firstLabel.getText().toString();
        ArrayList rootChildren = CollectionUtils.listOf(new Address[]{middleRecord});
        rootRecord = new Address(rootCode, rootName, null, true, rootChildren, false, 76);

        // Looks for province entries whose code equals the saved province ID. Each match is marked
        // selected and becomes rootRecord, replacing the chain head built just above. For example,
        // if the saved ID matches the third province, that shared entry is flagged and used as the
        // root. If nothing matches, rootRecord keeps the rebuilt chain.
        for (Object obj : applicantList) {
            Address address = (Address) obj;
            if (Checks.areEqual(address.code, provinceCode)) {
                address.selected = true;
                rootRecord = address;
            }
        }
    }

    /**
     * Resets the village level: it puts back an empty record, sets the tag to an empty string,
     * clears the text and restores the placeholder hint from a string resource.
     */
    public final void clearLeafField() {
        leafRecord = new Address(null, null, null, false, null, false, 127);
        binding.noteText.setTag((Object) "");
        binding.noteText.setText("");
        binding.noteText.setHint(getString(2132017534));
    }

    /**
     * Clears the commune level in the same way, then the village level. A village chosen under the
     * old commune would not fit the new one.
     */
    public final void clearInnerField() {
        innerRecord = new Address(null, null, null, false, null, false, 127);
        binding.secondLabel.setTag((Object) "");
        binding.secondLabel.setText("");
        binding.secondLabel.setHint(getString(2132017534));
        clearLeafField();
    }

    /**
     * Shows a single-choice ActionSheetFragment filled with the given items. The result goes to an
     * ApiCallback that is bound to the target TextView and this activity.
     */
    public final void showOptionSheet(List items, TextView target) {
        // Null items become an empty list, so the sheet still opens, with no options.
        List options = items == null ? new ArrayList() : items;
        ActionSheetFragment sheet = new ActionSheetFragment();
        Bundle args = new Bundle();
        // The options are copied into a new ArrayList so that putSerializable gets a Serializable
        // list, whatever List type the caller passed.
        args.putSerializable("options", new ArrayList((Collection) options));
        args.putBoolean("multiSelect", false);
        sheet.setArguments(args);
        // The callback is set on the fragment directly, not through the Bundle, and must be set
        // before show is called.
        sheet.callback = new ApiCallback(target, 29, this);
        sheet.show(getSupportFragmentManager(), "ActionSheetFragment");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return under request 30002 ends this screen with RESULT_OK.
        if (requestCode == 30002 && resultCode == RESULT_OK) {
            // Setting RESULT_OK before finish passes the success on to whichever screen started
            // this one.
            setResult(RESULT_OK);
            finish();
        }
    }
}
