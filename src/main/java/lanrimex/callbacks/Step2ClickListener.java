/*
 * Routes taps on the second agency-registration screen to Step2Activity, with the constructor's
 * action number choosing what happens. The choices are: an option sheet for gender or for the
 * province, district, commune and village cascade, a birth-date picker, going back, or submitting
 * the application. The address sheets read the children lists hanging off the activity's selected
 * region, district and commune, so they can only offer entries once those lists have been filled.
 * Submission saves the form locally, builds the request fields from the activity's
 * AgencyApplication and sends them through ApiClient. It leaves the next button in its loading
 * state for a result handler to reset.
 */
package lanrimex.callbacks;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.login.AuthState;
import app.registration.AgencyApplication;
import app.registration.PersonalData;
import app.ui.binding.Step2Binding;
import app.utils.AndroidUtils;
import app.ad.step1.AdStep2DateListener;
import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step2Activity;
import network.ApiClient;
import app.ui.support.ApiCallback;
import checks.Checks;
import shared.DataManager;

/**
 * Each instance is bound to one action for its lifetime: 0 is the village sheet, 1 and 2 go back,
 * 3 submits, 4 is gender, 5 is the date picker, 6 is provinces, 7 is districts, and any other
 * value is communes.
 */
public final class Step2ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values outside 0 to 7 are not rejected but fall through to the
     * default commune sheet.
     */
    public final int action;
    /**
     * Screen whose binding, selections and form data each case reads; the listener keeps no state
     * of its own.
     */
    public final Step2Activity activity;

    public Step2ClickListener(Step2Activity step2Activity, int i) {
        this.action = i;
        this.activity = step2Activity;
    }

    /**
     * Each case reads binding and agencyApplication fresh from the activity. When one is still
     * null, the case ends in an exception (throwUninitialized, then throw null) instead of acting
     * on it.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Step2Activity this$0 = this.activity;
        switch (action) {
            case 0: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                // Step2ResultCallback action 4 replaces selectedCommune with a local commune whose
                // children are the loaded villages, and this is the list shown here.
                List list = this$0.selectedCommune.children;
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                KHTextView txtVillage = binding.villageText;
                Checks.checkNotNullExpressionValue(txtVillage, "txtVillage");
                this$0.showOptionSheet(list, txtVillage);
                return;
            }
            // Actions 1 and 2 behave the same: both only delegate to the activity's back handling.
            case 1: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            }
            case 2: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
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
                // The loading state started here is not cleared anywhere in this method;
                // Step2ResultCallback is where nextButton.stopLoading is called.
                binding.nextButton.startLoading();
                Activity hostActivity = this$0.getActivity();
                AgencyApplication application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                // Stored under the AGENCY_APPLICATION key before the network call starts, so the
                // stored copy does not depend on the request's outcome.
                AndroidUtils.storeObjectAsJson(this$0, hostActivity, "AGENCY_APPLICATION", application);
                // The cast expects tokenType to hold a String; any other type raises
                // ClassCastException here, and a null value is only rejected by the check just
                // before the request.
                String token = (String) new AuthState(this$0).tokenType;
                // DataManager is a lazily created shared instance: the first caller creates it and
                // later callers, Step2ResultCallback included, reuse the same object.
                if (DataManager.mInstance == null) {
                    DataManager.mInstance = new DataManager();
                }
                DataManager dataManager = DataManager.mInstance;
                if (dataManager == null) {
                    Checks.throwUninitialized("mInstance");
                    throw null;
                }
                // Form fields sent with the application request.
                Map<String, String> map = new LinkedHashMap<>();
                // A LinkedHashMap keeps the fields in the order they are put here; form_type is
                // fixed to ads_agency for every submission from this listener.
                map.put("form_type", "ads_agency");
                // agencyApplication is read again and null-checked before each company field; the
                // values are taken as they stand, so a null or empty field goes into the map
                // unchanged.
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_name_in_khmer", application.companyNameKH);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_name_in_english", application.companyNameEN);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_commerce_number", application.mocID);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_tax_number", application.taxID);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_total_employees", application.staffs);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_activity", application.activities);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_phone", application.companyPhone);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_email", application.companyEmail);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_website", application.website);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_add_str_house", application.companyAddress);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_add_prov_id", application.companyProvinceID);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_add_district_id", application.companyDistrictID);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_add_commune_id", application.companyCommuneID);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                map.put("register_company_add_village_id", application.companyVillageID);
                application = this$0.agencyApplication;
                if (application == null) {
                    Checks.throwUninitialized("agencyApplication");
                    throw null;
                }
                // From here on the applicant's details come from the nested PersonalData, mixed
                // with fixed values such as nationality.
                PersonalData applicant = application.personalData;
                map.put("applicant_name_kh", applicant.nameKH);
                map.put("applicant_name_en", applicant.nameEN);
                // The gender option "g1" is Female (as the form lists and restores it); any other id is sent as "male".
                map.put("applicant_gender", Checks.areEqual(applicant.genderID, "g1") ? "female" : "male");
                map.put("applicant_dob", applicant.dob);
                // Nationality is not taken from the form; it is always sent as Khmer.
                map.put("applicant_nationality", "Khmer");
                map.put("applicant_pob", applicant.pob);
                map.put("applicant_phone_number", applicant.phone);
                map.put("applicant_email", applicant.email);
                map.put("applicant_national_id_no", applicant.nid);
                map.put("applicant_add_str_house", applicant.address);
                map.put("applicant_add_prov_id", applicant.cityID);
                map.put("applicant_add_district_id", applicant.districtID);
                map.put("applicant_add_commune_id", applicant.communeID);
                map.put("applicant_add_village_id", applicant.villageID);
                // The token check runs only after the map is built, so a null token stops the
                // click before anything is sent.
                Checks.checkNotNullParameter(token, "token");
                // The request is queued asynchronously with the value 23 and the activity's
                // callback. onClick returns at once, and the outcome arrives later through that
                // callback.
                ApiClient.getService().createApplication(token, map).enqueue(new ApiCallback(dataManager, 23, this$0.getCallback()));
                return;
            }
            case 4: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                // Gender choices come from the activity and the chosen entry is shown in
                // genderText.
                ArrayList genders = this$0.getGenderOptions();
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                KHTextView txtGender = binding.genderText;
                Checks.checkNotNullExpressionValue(txtGender, "txtGender");
                this$0.showOptionSheet(genders, txtGender);
                return;
            }
            case 5: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // dialog opens on today's date.
                int i8 = instance.get(1);
                int i9 = instance.get(2);
                int i10 = instance.get(5);
                // Picked dates are delivered to AdStep2DateListener with action 1, not to this
                // class.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this$0, new AdStep2DateListener(this$0, 1), i8, i9, i10);
                // Applicants must be at least 18 years old.
                instance.set(i8 - 18, i9, i10);
                // The Calendar is moved back only after the dialog was built, so the change
                // affects just the max date. With current year Y, the newest allowed birth date is
                // the same month and day in Y - 18. A leap-day today lands on 1 March, because Y -
                // 18 is never a leap year when Y is and Calendar is lenient by default.
                datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                datePickerDialog.show();
                return;
            }
            case 6: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                // Provinces come from getAgencyList, the same local list whose entries
                // Step2ResultCallback updates, so the districts, communes and villages loaded
                // later hang off these objects.
                List provinces = this$0.getAgencyList();
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                KHTextView txtCity = binding.cityText;
                Checks.checkNotNullExpressionValue(txtCity, "txtCity");
                this$0.showOptionSheet(provinces, txtCity);
                return;
            }
            case 7: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                // District choices come from selectedRegion.children, which the district-load result
                // fills in.
                List list = this$0.selectedRegion.children;
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                KHTextView txtDistict = binding.districtText;
                Checks.checkNotNullExpressionValue(txtDistict, "txtDistict");
                this$0.showOptionSheet(list, txtDistict);
                return;
            }
            // Every action number other than 0 to 7 lands here and opens the commune sheet from
            // selectedDistrict.children, the list that Step2ResultCallback action 2 copies in.
            default: {
                int i = Step2Activity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                List list = this$0.selectedDistrict.children;
                Step2Binding binding = this$0.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                KHTextView txtCommune = binding.communeText;
                Checks.checkNotNullExpressionValue(txtCommune, "txtCommune");
                this$0.showOptionSheet(list, txtCommune);
                return;
            }
        }
    }
}
