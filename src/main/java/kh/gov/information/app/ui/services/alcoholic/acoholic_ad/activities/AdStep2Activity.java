/*
 * Collects a person's details (names, ids, gender, birth data, contact fields) and a four-level
 * address chosen from provinces, districts, communes and villages. onCreate binds the layout and
 * wires click listeners and text watchers. It then either fetches the province list through the
 * shared LocationApi singleton or, when provinces are already cached, calls populateForm at once.
 * populateForm restores a saved person from LocalStorage JSON and rebuilds the nested Address
 * chain kept in the four attachment fields. The three region methods show the loading view and ask
 * LocationApi for districts, communes or villages, handing each reply to a callback that holds
 * this activity.
 */
package kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities;

import collections.CollectionUtils;

import checks.Checks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.gson.Gson;

import api.LocationApi;

import app.ad.step1.AdStep2ActionLambda;
import app.ad.step1.AdStep2ClickListener;
import app.ad.step1.AdStep2RegionLoader;
import app.ad.step1.AdStep2ResultHandler;
import app.ad.step1.AdStep2TypeToken;

import app.login.AuthState;
import app.playback.DispatchHandler;
import app.registration.PersonalData;
import app.ui.binding.DetailFormBinding;
import app.ui.support.ActivityHelper;
import app.ui.support.ContentBinding;
import app.utils.AndroidUtils;

import callbacks.ServiceNoteCallback;
import strings.ViewUtils;
import storage.LocalStorage;
import androidx.activity.result.ActivityResultLauncher;
import contracts.ResultContract;
import androidx.viewbinding.ViewBindings;
import widget.FormTextWatcher;
import address.Address;
import actionsheet.ActionSheetFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHEditTextView;
import kh.gov.information.app.common.views.KHMoulTextView;
import kh.gov.information.app.common.views.KHTextView;

/**
 * Holds the form's view binding, the option lists and the selected address chain as public mutable
 * fields, which the listener and callback objects built with this activity can reach. Every method
 * that touches the views first checks that onCreate has set the binding.
 */
public final class AdStep2Activity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until onCreate has found every required view. Each method guards on it, so
     * calling any of them before onCreate ends in an exception instead of a silent no-op.
     */
    public DetailFormBinding binding;

    /**
     * Starts with every shown field null. populateForm reads saved person data into a local
     * variable and does not write it here.
     */
    public PersonalData advertisePerson = new PersonalData(null,
            null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, 2097151);

    /**
     * Raw list that populateForm replaces with the LocationApi instance's provinces list itself,
     * not a copy, so later changes to its items are visible through the shared singleton.
     */
    public List options = new ArrayList();

    /**
     * Final list that populateForm appends two gender entries to on each call. It is never
     * cleared, so calling populateForm twice leaves four entries.
     */
    public final ArrayList genderOptions = new ArrayList();

    /**
     * Top of the address chain. After a restore it holds the city entry (from firstLabel), whose
     * children list wraps thirdAttachment (district), which wraps secondAttachment (commune),
     * which wraps firstAttachment (village). All four start as empty Address objects with null
     * ids.
     */
    public Address fourthAttachment = new Address(null, null, null, false, null, false, 127);

    public Address thirdAttachment = new Address(null, null, null, false, null, false, 127);

    public Address secondAttachment = new Address(null, null, null, false, null, false, 127);

    /**
     * Innermost link of the chain, filled from noteText's tag and text. clearFirstAttachment
     * resets it to an empty Address again.
     */
    public Address firstAttachment = new Address(null, null, null, false, null, false, 127);

    /**
     * All three launchers are final and assigned in the constructor, so they exist before onCreate
     * runs and before any button can launch them.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Used by openFilePicker. Its result goes to the AdStep2ResultHandler built with index 1.
     */
    public final ActivityResultLauncher filePickerLauncher;

    public final ActivityResultLauncher activityLauncher;

    /**
     * Registers the three result launchers while the activity is being constructed. Each pairs a
     * ResultContract with the handler that will receive the outcome. The two launchers built on
     * ResultContract(2) differ only in their handler.
     */
    public AdStep2Activity() {
        ResultContract contract0 = new ResultContract(0);
        AdStep2ResultHandler callback0 = new AdStep2ResultHandler(this, 0);
        
        // The handler gets this activity and index 0, so its result callback can reach the
        // activity's fields.
        this.permissionLauncher = registerLauncher(callback0, contract0);

        ResultContract contract1 = new ResultContract(2);
        AdStep2ResultHandler callback1 = new AdStep2ResultHandler(this, 1);
        
        this.filePickerLauncher = registerLauncher(callback1, contract1);

        ResultContract contract2 = new ResultContract(2);
        // The only launcher whose handler is not built with this activity: DispatchHandler gets
        // just the number 26.
        DispatchHandler callback2 = new DispatchHandler(26);
        
        this.activityLauncher = registerLauncher(callback2, contract2);
    }

    /**
     * Despite its name, it asks LocationApi for the communes of the given province and district,
     * using the stored token. It shows the loading view first. The reply goes to an
     * AdStep2RegionLoader built with this activity, the flag and index 0.
     */
    public final void uploadAttachment(Address province, Address district, Boolean flag) {
        DetailFormBinding binding0 = this.binding;
        // The binding guard recurs in every method. Checks.throwUninitializedProperty is followed
        // by throw null, so the method stops with an exception even if that helper returns.
        if (binding0 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        binding0.infoView.showLoading();
        // AuthState is created fresh from this context on each call. Its tokenType value is cast
        // to String and passed as is, without the "Bearer " prefix that the province request in
        // onCreate adds.
        String token = (String) new AuthState(this).tokenType;
        // Lazily creates the process-wide LocationApi on first use. All region methods and
        // onCreate share this one static instance and its cached province list.
        if (LocationApi.instance == null) {
            LocationApi.instance = new LocationApi();
        }
        LocationApi api = LocationApi.instance;
        // Re-reads the static field after the lazy creation above. A null here would only come
        // from the field being cleared between the two statements.
        if (api == null) {
            Checks.throwUninitializedProperty("mInstance");
            throw null;
        }
        api.fetchCommunes(token, province, district, new AdStep2RegionLoader(this, flag, 0));
    }

    /**
     * Fetches the districts of the given province, showing the loading view first. The tag string
     * and flag travel to ServiceNoteCallback together with this activity, so the reply handler
     * gets them back when the request completes.
     */
    public final void removeAttachment(Address province, String tag, Boolean flag) {
        DetailFormBinding binding0 = this.binding;
        if (binding0 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        binding0.infoView.showLoading();
        String token = (String) new AuthState(this).tokenType;
        if (LocationApi.instance == null) {
            LocationApi.instance = new LocationApi();
        }
        LocationApi api = LocationApi.instance;
        if (api == null) {
            Checks.throwUninitializedProperty("mInstance");
            throw null;
        }
        // Unlike the commune and village requests, this one takes only the province and uses
        // ServiceNoteCallback, built with the number 5, instead of AdStep2RegionLoader.
        api.fetchDistricts(token, province, new ServiceNoteCallback(this, flag, tag, 5));
    }

    /**
     * Fetches the villages under the given province, district and commune, the deepest level of
     * the chain. The reply goes to AdStep2RegionLoader with index 1, which keeps it apart from the
     * commune reply that uses index 0.
     */
    public final void uploadAttachments(Address province, Address district, Address commune, Boolean flag) {
        DetailFormBinding binding0 = this.binding;
        if (binding0 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        binding0.infoView.showLoading();
        String token = (String) new AuthState(this).tokenType;
        if (LocationApi.instance == null) {
            LocationApi.instance = new LocationApi();
        }
        LocationApi api = LocationApi.instance;
        if (api == null) {
            Checks.throwUninitializedProperty("mInstance");
            throw null;
        }
        api.fetchVillages(token, province, district, commune, new AdStep2RegionLoader(this, flag, 1));
    }

    /**
     * Fills the form once provinces are available. It hides the info view, points options at the
     * cached provinces and adds the gender choices. If JSON is stored under "ADVERTISE_PERSON", it
     * copies that person into the inputs and labels, rebuilds the four-level Address chain from
     * the labels, and marks the saved province as selected.
     */
    public final void populateForm() {
        DetailFormBinding binding0 = this.binding;
        if (binding0 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        // Clears the info view that onCreate switches to loading before a province fetch, so the
        // form is visible once this runs.
        binding0.infoView.hide();
        if (LocationApi.instance == null) {
            LocationApi.instance = new LocationApi();
        }
        LocationApi api = LocationApi.instance;
        if (api == null) {
            Checks.throwUninitializedProperty("mInstance");
            throw null;
        }
        // Assignment, not a copy: the loop at the end marks items inside
        // LocationApi.instance.provinces, so a selected flag set here stays on the cached items.
        this.options = api.provinces;
        // Gender choices use ids "g1" and "g2". The restore below maps only "g1" to female.
        this.genderOptions.add(new Address("g1", "Female", null, false, null, false, 124));
        this.genderOptions.add(new Address("g2", "Male", null, false, null, false, 124));

        // A missing key leaves person null, so the form keeps its empty fields and only the option
        // lists are set up.
        String savedData = LocalStorage.getInstance(this).getString("ADVERTISE_PERSON");
        PersonalData person = null;
        if (savedData != null) {
            // Gson needs the full generic Type from AdStep2TypeToken to build a PersonalData from
            // the stored JSON string.
            Type type = new AdStep2TypeToken().getType();
            person = new Gson().fromJson(savedData, type);
        }

        if (person != null) {
            DetailFormBinding binding1 = this.binding;
            if (binding1 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            binding1.secondInput.setText(person.nameKH);
            binding1.fifthInput.setText(person.pob);
            binding1.fourthInput.setText(person.nid);

            // Two-way choice: genderID "g1" shows "female", while "g2" or any other value shows
            // "male". The raw id goes into the tag so later code can read the selection without
            // parsing the text.
            String gender = Checks.areEqual(person.genderID, "g1") ? "female" : "male";
            KHTextView fifthLabel = binding1.fifthLabel;
            fifthLabel.setText(gender);
            fifthLabel.setTag(person.genderID);

            KHTextView fourthLabel = binding1.fourthLabel;
            fourthLabel.setText(person.dob);

            // The address text goes into sixthInput, while sixthLabel is emptied and given a hint
            // string from resources instead of restored data.
            TextView sixthLabel = binding1.sixthLabel;
            binding1.sixthInput.setText(person.address);
            sixthLabel.setText("");
            sixthLabel.setHint(getString(2132017594));

            binding1.eighthInput.setText(person.email);
            binding1.firstInput.setText(person.comID);

            // Each location label holds the readable name as its text and the id as its tag. The
            // chain built below reads them back from these tags.
            KHTextView firstLabel = binding1.firstLabel;
            firstLabel.setText(person.city);
            // Kept in a local because the province loop at the end compares list ids against it.
            String provinceId = person.cityID;
            firstLabel.setTag(provinceId);

            KHTextView thirdLabel = binding1.thirdLabel;
            thirdLabel.setText(person.district);
            thirdLabel.setTag(person.districtID);

            KHTextView secondLabel = binding1.secondLabel;
            secondLabel.setText(person.commune);
            secondLabel.setTag(person.communeID);

            KHTextView noteText = binding1.noteText;
            noteText.setText(person.village);
            noteText.setTag(person.villageID);

            binding1.seventhInput.setText(person.phone);
            binding1.thirdInput.setText(person.nameEN);
            // Rebuild the nested address selection from the restored labels
            String firstId = binding1.noteText.getTag().toString();
            String firstText = binding1.noteText.getText().toString();
            // Precondition: all four location ids must be non-null. Each tag is read with
            // getTag().toString(), which fails on a null tag. The village node is built with a
            // null children list because it is the leaf.
            this.firstAttachment = new Address(firstId, firstText, null, true, null, false, 108);

            String secondId = binding1.secondLabel.getTag().toString();
            String secondText = binding1.secondLabel.getText().toString();
            // Each parent node gets a one-element list holding the node just built. This is why
            // construction runs from village up to city: a child must exist before its parent can
            // hold it.
            ArrayList children1 = CollectionUtils.arrayListOf(new Address[]{this.firstAttachment});
            this.secondAttachment = new Address(secondId, secondText, null, true, children1, false, 76);

            String thirdId = binding1.thirdLabel.getTag().toString();
            String thirdText = binding1.thirdLabel.getText().toString();
            ArrayList children2 = CollectionUtils.arrayListOf(new Address[]{this.secondAttachment});
            this.thirdAttachment = new Address(thirdId, thirdText, null, true, children2, false, 76);

            String fourthId = binding1.firstLabel.getTag().toString();
            String fourthText = binding1.firstLabel.getText().toString();
            ArrayList children3 = CollectionUtils.arrayListOf(new Address[]{this.thirdAttachment});
            // The city node built here is only provisional: the loop below replaces it when a
            // province id matches.
            this.fourthAttachment = new Address(fourthId, fourthText, null, true, children3, false, 76);

            // Mark the saved province as selected in the province list
            for (Address item : (List<Address>) this.options) {
                // Example: if cityID is "12" and the list holds an item with id "12", that item is
                // flagged selected and becomes fourthAttachment. The city node built above, with
                // its district child, is then dropped. With no match the built chain stays. With
                // duplicate ids every match is flagged and the last one wins.
                if (Checks.areEqual(item.id, provinceId)) {
                    item.selected = true;
                    this.fourthAttachment = item;
                }
            }
        }
    }

    /**
     * Opens the system content chooser limited to images and PDFs. The result comes back to the
     * handler registered with filePickerLauncher.
     */
    public final void openFilePicker() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "application/pdf"});
        // CATEGORY_OPENABLE asks the chooser to return only items that can be opened as a stream.
        intent.addCategory("android.intent.category.OPENABLE");
        this.filePickerLauncher.launch(intent);
    }

    /**
     * Resets the village level: a fresh empty Address, an empty tag and text on noteText, and a
     * placeholder hint from resources. Afterwards the village no longer counts as chosen.
     */
    public final void clearFirstAttachment() {
        this.firstAttachment = new Address(null, null, null, false, null, false, 127);
        DetailFormBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        // The tag is set to an empty string rather than null, so a later getTag().toString() on
        // noteText reads "" instead of failing.
        binding.noteText.setTag("");
        DetailFormBinding binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        binding2.noteText.setText("");
        DetailFormBinding binding3 = this.binding;
        if (binding3 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        String str = getString(2132017534);
        binding3.noteText.setHint(str);
    }

    /**
     * Resets the commune level the same way as the village level, using secondLabel and the same
     * hint resource, then cascades to clear the village below it.
     */
    public final void clearSecondAttachment() {
        this.secondAttachment = new Address(null, null, null, false, null, false, 127);
        DetailFormBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        binding.secondLabel.setTag("");
        DetailFormBinding binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        binding2.secondLabel.setText("");
        DetailFormBinding binding3 = this.binding;
        if (binding3 == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        String str = getString(2132017534);
        binding3.secondLabel.setHint(str);
        // Clearing the child last keeps the chain consistent: a cleared commune never keeps a
        // village that belonged to it.
        clearFirstAttachment();
    }

    /**
     * Builds an alert dialog from a message resource, the strings "Camera" and "Settings" and an
     * AdStep2ActionLambda holding this activity with index 1.
     */
    public final void showCameraPermissionDialog() {
        String message = getString(2132017194);
        Dialog dialog = AndroidUtils.createAlertDialog(this, message,
                "Camera", "Settings", new AdStep2ActionLambda(this, 1));
        // The helper may return no dialog, in which case nothing is shown and no error is raised.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Opens an ActionSheetFragment listing the given options for a single choice. A null list
     * becomes an empty sheet instead of an error.
     */
    public final void showOptionsSheet(List options, TextView targetView) {
        if (options == null) {
            options = new ArrayList();
        }
        ActionSheetFragment sheet = new ActionSheetFragment();
        Bundle bundle = new Bundle();
        // The options are copied into a new ArrayList because Bundle.putSerializable needs a
        // Serializable value, and the incoming List type does not promise one.
        bundle.putSerializable("options", new ArrayList((Collection) options));
        bundle.putBoolean("multiSelect", false);
        sheet.setArguments(bundle);
        // The listener is an a2_2 built with the target view, this activity, 27 and false. It is
        // set on the fragment's field directly, not through the bundle.
        sheet.selectionListener = new a2_2(targetView, this, 27, false);
        // The fragment is added under the tag "ActionSheetFragment" through this activity's
        // support fragment manager.
        sheet.show(getSupportFragmentManager(), "ActionSheetFragment");
    }

    /**
     * Inflates the layout and looks up each required child view in order, building
     * DetailFormBinding only when every one is found. It then sets the header title, click
     * listeners and text watchers. Last, it either starts a province download or fills the form
     * from the cached list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and without attaching, so the root becomes the content view
        // through setContentView below.
        View parentView = getLayoutInflater().inflate(2131558455, null, false);
        // Before each lookup resourceId is set to the id about to be searched. When a lookup
        // returns null, control falls out of the nested ifs and the error at the end names that
        // exact view.
        int resourceId = R.id.advertise_title_text;
        KHTextView titleText = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.advertise_title_text);
        if (titleText != null) {
            resourceId = R.id.alcoholic_ad_outer;
            CardView cardView = (CardView) ViewBindings.findChildViewById(parentView, R.id.alcoholic_ad_outer);
            if (cardView != null) {
                resourceId = R.id.info_view;
                InfoView infoView = (InfoView) ViewBindings.findChildViewById(parentView, R.id.info_view);
                if (infoView != null) {
                    resourceId = R.id.input_box;
                    LinearLayout inputBox = (LinearLayout) ViewBindings.findChildViewById(parentView, R.id.input_box);
                    if (inputBox != null) {
                        resourceId = R.id.instruction_text;
                        KHTextView instructionText = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.instruction_text);
                        if (instructionText != null) {
                            resourceId = R.id.layout_content;
                            View contentLayout = ViewBindings.findChildViewById(parentView, R.id.layout_content);
                            if (contentLayout != null) {
                                // The layout_content child is bound as its own ContentBinding,
                                // which supplies the header title and back button used below.
                                ContentBinding contentBinding = ContentBinding.bind(contentLayout);
                                resourceId = R.id.text_first_input;
                                KHEditTextView firstInput = (KHEditTextView) ViewBindings.findChildViewById(parentView, R.id.text_first_input);
                                if (firstInput != null) {
                                    resourceId = R.id.text_first_label;
                                    KHTextView firstLabel = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.text_first_label);
                                    if (firstLabel != null) {
                                        resourceId = R.id.text_second_label;
                                        KHTextView secondLabel = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.text_second_label);
                                        if (secondLabel != null) {
                                            resourceId = R.id.text_second_input;
                                            KHEditTextView secondInput = (KHEditTextView) ViewBindings.findChildViewById(parentView, R.id.text_second_input);
                                            if (secondInput != null) {
                                                resourceId = R.id.text_third_label;
                                                KHTextView thirdLabel = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.text_third_label);
                                                if (thirdLabel != null) {
                                                    resourceId = R.id.text_fourth_label;
                                                    KHTextView fourthLabel = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.text_fourth_label);
                                                    if (fourthLabel != null) {
                                                        resourceId = R.id.text_third_input;
                                                        KHEditTextView thirdInput = (KHEditTextView) ViewBindings.findChildViewById(parentView, R.id.text_third_input);
                                                        if (thirdInput != null) {
                                                            resourceId = R.id.text_fifth_label;
                                                            KHTextView fifthLabel = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.text_fifth_label);
                                                            if (fifthLabel != null) {
                                                                resourceId = R.id.text_sixth_label;
                                                                KHTextView sixthLabel = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.text_sixth_label);
                                                                if (sixthLabel != null) {
                                                                    resourceId = R.id.text_fourth_input;
                                                                    KHEditTextView fourthInput = (KHEditTextView) ViewBindings.findChildViewById(parentView, R.id.text_fourth_input);
                                                                    if (fourthInput != null) {
                                                                        resourceId = R.id.text_fifth_input;
                                                                        KHEditTextView fifthInput = (KHEditTextView) ViewBindings.findChildViewById(parentView, R.id.text_fifth_input);
                                                                        if (fifthInput != null) {
                                                                            resourceId = R.id.text_sixth_input;
                                                                            KHEditTextView sixthInput = (KHEditTextView) ViewBindings.findChildViewById(parentView, R.id.text_sixth_input);
                                                                            if (sixthInput != null) {
                                                                                resourceId = R.id.text_seventh_input;
                                                                                KHEditTextView seventhInput = (KHEditTextView) ViewBindings.findChildViewById(parentView, R.id.text_seventh_input);
                                                                                if (seventhInput != null) {
                                                                                    resourceId = R.id.text_eighth_input;
                                                                                    KHEditTextView eighthInput = (KHEditTextView) ViewBindings.findChildViewById(parentView, R.id.text_eighth_input);
                                                                                    if (eighthInput != null) {
                                                                                        resourceId = R.id.text_note;
                                                                                        KHTextView noteText = (KHTextView) ViewBindings.findChildViewById(parentView, R.id.text_note);
                                                                                        if (noteText != null) {
                                                                                            // The root is cast to LinearLayout, so the layout's
                                                                                            // top element must be a LinearLayout or this cast
                                                                                            // throws.
                                                                                            LinearLayout rootView = (LinearLayout) parentView;
                                                                                            this.binding = new DetailFormBinding(
                                                                                                    rootView, titleText, cardView,
                                                                                                    infoView, inputBox, instructionText,
                                                                                                    contentBinding, firstInput,
                                                                                                    firstLabel, secondLabel, secondInput,
                                                                                                    thirdLabel, fourthLabel,
                                                                                                    thirdInput, fifthLabel,
                                                                                                    sixthLabel, fourthInput,
                                                                                                    fifthInput, sixthInput,
                                                                                                    seventhInput, eighthInput, noteText);
                                                                                            setContentView(rootView);
                                                                                            // Stores this activity in the inherited activity
                                                                                            // field after the content view is set.
                                                                                            activity = this;
                                                                                            // A missing "title" extra gives an empty header
                                                                                            // instead of a null text.
                                                                                            String title = getIntent().getStringExtra("title");
                                                                                            if (title == null) title = "";

                                                                                            DetailFormBinding binding0 = this.binding;
                                                                                            if (binding0 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            KHMoulTextView headerTitle = (KHMoulTextView) binding0.contentBinding.headerTitle;
                                                                                            headerTitle.setText(title);

                                                                                            DetailFormBinding binding1 = this.binding;
                                                                                            if (binding1 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ImageView backButton = (ImageView) binding1.contentBinding.backButton;
                                                                                            // Each clickable view gets its own
                                                                                            // AdStep2ClickListener with an index from 0 to 8,
                                                                                            // which is the only thing that tells the listeners
                                                                                            // apart.
                                                                                            backButton.setOnClickListener(new AdStep2ClickListener(this, 0));

                                                                                            DetailFormBinding binding2 = this.binding;
                                                                                            if (binding2 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding2.labelText.setOnClickListener(new AdStep2ClickListener(this, 1));

                                                                                            DetailFormBinding binding3 = this.binding;
                                                                                            if (binding3 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding3.titleText.setOnClickListener(new AdStep2ClickListener(this, 2));

                                                                                            DetailFormBinding binding4 = this.binding;
                                                                                            if (binding4 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding4.fifthLabel.setOnClickListener(new AdStep2ClickListener(this, 3));

                                                                                            DetailFormBinding binding5 = this.binding;
                                                                                            if (binding5 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding5.fourthLabel.setOnClickListener(new AdStep2ClickListener(this, 4));

                                                                                            // Registers a fourth AdStep2ResultHandler, with
                                                                                            // index 3, through ActivityHelper, alongside the two
                                                                                            // created in the constructor.
                                                                                            ActivityHelper.registerCallback(this, new AdStep2ResultHandler(this, 3));

                                                                                            DetailFormBinding binding6 = this.binding;
                                                                                            if (binding6 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding6.firstLabel.setOnClickListener(new AdStep2ClickListener(this, 5));

                                                                                            DetailFormBinding binding7 = this.binding;
                                                                                            if (binding7 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding7.thirdLabel.setOnClickListener(new AdStep2ClickListener(this, 6));

                                                                                            DetailFormBinding binding8 = this.binding;
                                                                                            if (binding8 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding8.secondLabel.setOnClickListener(new AdStep2ClickListener(this, 7));

                                                                                            DetailFormBinding binding9 = this.binding;
                                                                                            if (binding9 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding9.noteText.setOnClickListener(new AdStep2ClickListener(this, 8));

                                                                                            DetailFormBinding binding10 = this.binding;
                                                                                            if (binding10 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The same FormTextWatcher(this, 1) setup is
                                                                                            // attached to fourteen views: all eight inputs,
                                                                                            // noteText and five of the six labels. A new watcher
                                                                                            // object is created per view.
                                                                                            binding10.secondInput.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding11 = this.binding;
                                                                                            if (binding11 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding11.fifthInput.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding12 = this.binding;
                                                                                            if (binding12 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding12.fourthInput.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding13 = this.binding;
                                                                                            if (binding13 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding13.fifthLabel.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding14 = this.binding;
                                                                                            if (binding14 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding14.fourthLabel.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding15 = this.binding;
                                                                                            if (binding15 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding15.sixthInput.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding16 = this.binding;
                                                                                            if (binding16 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding16.sixthLabel.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding17 = this.binding;
                                                                                            if (binding17 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding17.eighthInput.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding18 = this.binding;
                                                                                            if (binding18 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding18.firstInput.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding19 = this.binding;
                                                                                            if (binding19 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding19.firstLabel.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding20 = this.binding;
                                                                                            if (binding20 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding20.secondLabel.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding21 = this.binding;
                                                                                            if (binding21 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding21.noteText.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding22 = this.binding;
                                                                                            if (binding22 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding22.seventhInput.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            DetailFormBinding binding23 = this.binding;
                                                                                            if (binding23 == null) {
                                                                                                Checks.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            binding23.thirdInput.addTextChangedListener(new FormTextWatcher(this, 1));

                                                                                            // Load the provinces unless they are already cached
                                                                                            if (LocationApi.instance == null) {
                                                                                                LocationApi.instance = new LocationApi();
                                                                                            }
                                                                                            LocationApi apiInstance = LocationApi.instance;
                                                                                            if (apiInstance == null) {
                                                                                                Checks.throwUninitializedProperty("mInstance");
                                                                                                throw null;
                                                                                            }

                                                                                            // An empty cached list triggers a network fetch: the
                                                                                            // loading view is shown and the reply goes to the
                                                                                            // AdStep2ResultHandler with index 2. A non-empty
                                                                                            // list skips the request and fills the form right
                                                                                            // away.
                                                                                            if (apiInstance.provinces.isEmpty()) {
                                                                                                DetailFormBinding binding24 = this.binding;
                                                                                                if (binding24 == null) {
                                                                                                    Checks.throwUninitializedProperty("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                binding24.infoView.showLoading();
                                                                                                String token = (String) new AuthState(this).tokenType;
                                                                                                if (LocationApi.instance == null) {
                                                                                                    LocationApi.instance = new LocationApi();
                                                                                                }
                                                                                                LocationApi loadApi = LocationApi.instance;
                                                                                                if (loadApi == null) {
                                                                                                    Checks.throwUninitializedProperty("mInstance");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The header value is built with ViewUtils.concat
                                                                                                // from "Bearer " and the token type, unlike the
                                                                                                // region requests, which pass the token unchanged.
                                                                                                String bearer = ViewUtils.concat("Bearer ", token);
                                                                                                loadApi.fetchProvinces(new AdStep2ResultHandler(this, 2), bearer);
                                                                                            } else {
                                                                                                // Provinces came from an earlier fetch held by the
                                                                                                // singleton, so the form can be filled synchronously
                                                                                                // during onCreate.
                                                                                                populateForm();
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
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the tracked id into its
        // full resource name; for example, a missing text_note view produces a message ending in
        // the text_note resource name.
        String missingId = parentView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
