/*
 * Runs the first screen of a request form. onCreate checks and binds the layout's views and
 * attaches numbered click listeners. It then either fetches the province list from the shared
 * LocationApi instance or, when provinces are already cached, fills the fixed option lists through
 * loadOptionLists. Location lookups go through the sendAdRequest methods, which show the loading
 * view and ask LocationApi for districts, communes or villages. Choices come back through a
 * single-choice ActionSheetFragment or through onActivityResult, which also swaps in a form
 * section for entityText's code. The shared state is the binding, which onCreate must set before
 * any other method reads it, and the four selected Address fields.
 */
package kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities;

import app.ad.step1.AdStep1BundleInitializer;
import app.ad.step1.AdStep1Callbacks;
import app.ad.step1.AdStep1ClickListener;
import app.ad.step1.AdStep1SelectionRestorer;
import app.ui.support.ActivityHelper;
import app.ui.support.ContentBinding;
import app.ui.util.NoOpClickListener;
import app.utils.AndroidUtils;
import app.login.AuthState;
import api.LocationApi;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import strings.ViewUtils;

import checks.Checks;

import callbacks.ServiceNoteCallback;

import androidx.viewbinding.ViewBindings;

import actionsheet.ActionSheetFragment;

import contracts.ResultContract;

import bindings.OptionElevenBinding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.AdStep1Binding;

import androidx.activity.result.ActivityResultLauncher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHEditTextView;
import kh.gov.information.app.common.views.KHMoulTextView;
import kh.gov.information.app.common.views.KHTextView;

import address.Address;
import options.OptionSelection;

public final class AdStep1Activity extends BaseActivity {

    public static final int NO_REQUEST_CODE = 0;
    /**
     * Null until onCreate assigns it. Every method that reads it checks for null first and throws
     * if it is still unset, so none of them may run before onCreate.
     */
    public AdStep1Binding binding;
    /**
     * Fixed choice lists of Address entries. Each entry's code is a numeric string counting up
     * from "1" and its name is the label to show. All of these lists start empty and are filled
     * only by loadOptionLists.
     */
    public final ArrayList categoryOptions = new ArrayList();
    public final ArrayList entityOptions = new ArrayList();
    public final ArrayList alcoholTypeOptions = new ArrayList();
    public final ArrayList socialMediaOptions = new ArrayList();
    public final ArrayList priceOptions = new ArrayList();
    public final ArrayList platformOptions = new ArrayList();
    public final ArrayList sizeOptions = new ArrayList();
    /**
     * countryOptions starts empty; provinceOptions is replaced by the LocationApi province list in
     * loadOptionLists.
     */
    public List countryOptions;
    public List provinceOptions;
    /**
     * Current location choices. Each starts as an Address whose fields are all null and whose
     * constructor flag is 127. clearDateField and clearLinkField put this same blank value back
     * for commune and village.
     */
    public Address selectedProvince;
    public Address selectedDistrict;
    public Address selectedCommune;
    public Address selectedVillage;
    /**
     * Registered once in the constructor and reused. permissionLauncher is launched with a String
     * array of permission names and filePickerLauncher with an Intent, as requestMediaPermission
     * and openFilePicker do.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher filePickerLauncher;
    public final ActivityResultLauncher imagePickerLauncher;

    public AdStep1Activity() {
        super();

        this.countryOptions = new ArrayList();
        this.provinceOptions = new ArrayList();
        // Blank selections are created here rather than left null, so these fields hold an Address
        // object from the start.
        this.selectedProvince = new Address(null, null, null, false, null, false, 127);
        this.selectedDistrict = new Address(null, null, null, false, null, false, 127);
        this.selectedCommune = new Address(null, null, null, false, null, false, 127);
        this.selectedVillage = new Address(null, null, null, false, null, false, 127);

        // Each registration pairs an AdStep1Callbacks built with its own number (0, 2, 3) with a
        // ResultContract. Doing this in the constructor means the launchers already exist when
        // onCreate runs.
        this.permissionLauncher = this.registerForResult(
                new AdStep1Callbacks(this, 0),
                new ResultContract(0)
        );

        this.filePickerLauncher = this.registerForResult(
                new AdStep1Callbacks(this, 2),
                new ResultContract(2)
        );

        this.imagePickerLauncher = this.registerForResult(
                new AdStep1Callbacks(this, 3),
                new ResultContract(2)
        );
    }

    /**
     * Opens the file picker at once when any one of the read permissions it tests is already
     * granted. Otherwise it requests the permissions that fit the API level, unless the system
     * reports that a rationale should be shown; in that case it opens the settings dialog instead
     * of making a request.
     */
    public final void requestMediaPermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        // checkSelfPermission returns 0 for a granted permission. The three tests are ORed, so on
        // API 34 a grant of only READ_MEDIA_VISUAL_USER_SELECTED (partial photo access) is enough.
        // READ_EXTERNAL_STORAGE is tested at every API level, including 33 and above.
        if (sdkInt >= 33 && ContextCompat.checkSelfPermission(this.getActivity(), "android.permission.READ_MEDIA_IMAGES") == 0
                || sdkInt >= 34 && ContextCompat.checkSelfPermission(this.getActivity(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0
                || ContextCompat.checkSelfPermission(this.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            this.openFilePicker();
        } else {
            String[] permissionsToRequest;

            // Request sets by level: 34 and above asks for READ_MEDIA_IMAGES and
            // READ_MEDIA_VISUAL_USER_SELECTED together, 33 asks for READ_MEDIA_IMAGES alone, and
            // below 33 asks for READ_EXTERNAL_STORAGE. On 34 and above the rationale is checked
            // only for READ_MEDIA_IMAGES.
            if (sdkInt >= 34) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES")) {
                    permissionsToRequest = new String[]{"android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
                    // Returning right after the launch means the settings dialog below is reached
                    // only when the rationale check came back true.
                    permissionLauncher.launch(permissionsToRequest);
                    return;
                }
            } else if (sdkInt >= 33) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES")) {
                    permissionsToRequest = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                    permissionLauncher.launch(permissionsToRequest);
                    return;
                }
            } else {
                // Example: on API 30 with READ_EXTERNAL_STORAGE denied and no rationale due, the
                // request is launched. If the rationale is due, this branch is skipped and the
                // dialog opens.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                    permissionsToRequest = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    permissionLauncher.launch(permissionsToRequest);
                    return;
                }
            }

            // The rationale should be shown, so point the user to the settings instead
            this.showCameraSettingsDialog();
        }
    }

    /**
     * Shows the loading view, then calls fetchCommunes with the token and both Address arguments;
     * the reply goes to an AdStep1SelectionRestorer built with the Boolean and mode 1. Nothing in
     * this method hides the loading view again.
     */
    public final void sendAdRequestWithOptions(
            Address firstOption,
            Address secondOption,
            Boolean selectFirstOptionFirst
    ) {
        AdStep1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            // throwUninitialized names the unset field. The throw null after it ends the branch
            // for the compiler and still raises a NullPointerException should the helper return,
            // so execution never goes on with a null binding.
            Checks.throwUninitialized("binding");
            throw null;
        } else {
            ((InfoView) currentBinding.infoView).showLoading();
            // The value passed on as the access token is the tokenType field of a new AuthState
            // for this context, read again on every call.
            String accessToken = (String) (new AuthState(this)).tokenType;

            // Creates the shared LocationApi singleton on first use. Every method here that needs
            // it repeats this check, so whichever runs first creates it and later calls reuse that
            // instance.
            if (LocationApi.instance == null) {
                LocationApi.instance = new LocationApi();
            }

            LocationApi mInstance = LocationApi.instance;
            if (mInstance == null) {
                Checks.throwUninitialized("mInstance");
                throw null;
            } else {
                // Same callback class as sendAdRequestWithThreeOptions, but with mode 1 instead of
                // 0. The Boolean is passed through unchanged and may be null.
                AdStep1SelectionRestorer mRestoreCallback = new AdStep1SelectionRestorer(this, selectFirstOptionFirst, 1);
                mInstance.fetchCommunes(accessToken, firstOption, secondOption, mRestoreCallback);
            }
        }
    }

    /**
     * District lookup: same loading and token steps, but fetchDistricts takes a single Address.
     * The reply goes to a ServiceNoteCallback that carries the note string, the Boolean and the
     * number 4.
     */
    public final void sendAdRequestWithText(Address id, String note, Boolean onSuccess) {
        AdStep1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        } else {
            ((InfoView) currentBinding.infoView).showLoading();
            // Get auth access token from current session
            String accessToken = (String) (new AuthState(this)).tokenType;
            // Initialize api instance
            if (LocationApi.instance == null) {
                LocationApi.instance = new LocationApi();
            }
            // Get api instance
            LocationApi mInstance = LocationApi.instance;
            if (mInstance == null) {
                Checks.throwUninitialized("mInstance");
                throw null;
            }
            ServiceNoteCallback noteCallback = new ServiceNoteCallback(
                    this,
                    onSuccess,
                    note,
                    4
            );
            mInstance.fetchDistricts(
                    accessToken,
                    id,
                    noteCallback
            );
        }
    }

    /**
     * Village lookup: passes three Address arguments to fetchVillages and uses
     * AdStep1SelectionRestorer with mode 0. It otherwise follows sendAdRequestWithOptions step for
     * step, leaving the loading view shown.
     */
    public final void sendAdRequestWithThreeOptions(
            Address first,
            Address second,
            Address third,
            Boolean onSuccess
    ) {
        AdStep1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        } else {
            ((InfoView) currentBinding.infoView).showLoading();

            String accessToken = (String) (new AuthState(this)).tokenType;
            if (LocationApi.instance == null) {
                LocationApi.instance = new LocationApi();
            }

            LocationApi mInstance = LocationApi.instance;
            if (mInstance == null) {
                Checks.throwUninitialized("mInstance");
                throw null;
            } else {
                AdStep1SelectionRestorer mRestoreCallback = new AdStep1SelectionRestorer(this, onSuccess, 0);
                mInstance.fetchVillages(accessToken, first, second, third, mRestoreCallback);
            }
        }
    }

    /**
     * The lists are final and only ever appended to, so a second call adds another copy of every
     * entry; call it once per instance. provinceOptions becomes the singleton's provinces list
     * itself, not a copy, so a change through either reference is seen by both.
     */
    public final void loadOptionLists() {
        if (LocationApi.instance == null) {
            LocationApi.instance = new LocationApi();
        }

        LocationApi mInstance = LocationApi.instance;
        if (mInstance == null) {
            Checks.throwUninitialized("mInstance");
            throw null;
        } else {
            // When onCreate calls this, it does so only after finding this same list non-empty. In
            // that case provinceOptions already holds provinces without another request.
            this.provinceOptions = mInstance.provinces;
            // Labels are Khmer text in Unicode escapes. The code and the name both travel with a
            // chosen entry: onActivityResult stores the code as a view tag and the name as the
            // text.
            this.categoryOptions.add(new Address("1", "\u1787\u17b6\u179f\u17b6\u179a", null, false, null, false, 108));
            this.categoryOptions.add(new Address("2", "\u1787\u17b6\u179a\u17bc\u1794\u1797\u17b6\u1796", null, false, null, false, 108));
            this.categoryOptions.add(new Address("3", "\u1787\u17b6\u179f\u17c6\u179b\u17c1\u1784", null, false, null, false, 108));
            this.categoryOptions.add(new Address("4", "\u1787\u17b6\u179c\u17b8\u178a\u17c1\u17a2\u17bc", null, false, null, false, 108));
            // entityOptions has thirteen entries with codes "1" to "13". The 20002 switch in
            // onActivityResult has sections for codes "1" to "12", so an item with code "13"
            // leaves optionContainer empty.
            this.entityOptions.add(new Address("1", "\u178f\u17b6\u1798\u17a2\u17b6\u17a0\u17d2\u179c\u17b8\u179f(\u178f\u17bc\u1785\u1787\u17b6\u1784\u17e3\u1798\u17c9\u17c2\u178f\u17d2\u179a\u1780\u17b6\u179a\u17c9\u17c1)", null, false, null, false, 108));
            this.entityOptions.add(new Address("2", "\u178f\u17b6\u1798\u1794\u17c9\u17b6\u178e\u17bc(\u1792\u17c6\u1787\u17b6\u1784\u17e3\u1798\u17c9\u17c2\u178f\u17d2\u179a\u1780\u17b6\u179a\u17c9\u17c1)", null, false, null, false, 108));
            this.entityOptions.add(new Address("3", "\u178f\u17b6\u1798\u17a2\u17b6\u1780\u17d2\u179a\u1784\u17cbLED(\u1792\u17c6\u1787\u17b6\u1784\u17e3\u1798\u17c9\u17c2\u178f\u17d2\u179a\u1780\u17b6\u179a\u17c9\u17c1)", null, false, null, false, 108));
            this.entityOptions.add(new Address("4", "\u178f\u17b6\u1798\u1798\u1792\u17d2\u1799\u17c4\u1794\u17b6\u1799\u178a\u17b9\u1780\u1787\u1789\u17d2\u1787\u17bc\u1793", null, false, null, false, 108));
            this.entityOptions.add(new Address("5", "\u178f\u17b6\u1798\u1791\u17bc\u179a\u1791\u179f\u17d2\u179f\u1793\u17cd", null, false, null, false, 108));
            this.entityOptions.add(new Address("6", "\u178f\u17b6\u1798\u179c\u17b7\u1791\u17d2\u1799\u17bb", null, false, null, false, 108));
            this.entityOptions.add(new Address("7", "\u178f\u17b6\u1798\u1781\u17b7\u178f\u1794\u17d0\u178e\u17d2\u178e", null, false, null, false, 108));
            this.entityOptions.add(new Address("8", "\u178f\u17b6\u1798\u1794\u178e\u17d2\u178a\u17b6\u1789\u179f\u1784\u17d2\u1782\u1798", null, false, null, false, 108));
            this.entityOptions.add(new Address("9", "\u178f\u17b6\u1798\u1782\u17c1\u17a0\u1791\u17c6\u1796\u17d0\u179a", null, false, null, false, 108));
            this.entityOptions.add(new Address("10", "\u178f\u17b6\u1798\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17bc\u179a\u179f\u17d0\u1796\u17d2\u1791\u178a\u17c3", null, false, null, false, 108));
            this.entityOptions.add(new Address("11", "\u178f\u17b6\u1798\u1786\u17b6\u1780\u1794\u17d2\u179a\u1782\u17bb\u17c6\u178f\u1793\u17d2\u178f\u17d2\u179a\u17b8 \u179f\u1784\u17d2\u179c\u17c0\u1793\u1794\u17d2\u179a\u178a\u17b6\u179b\u17cb", null, false, null, false, 108));
            this.entityOptions.add(new Address("12", "\u178f\u17b6\u1798\u1791\u179f\u17d2\u179f\u1793\u17b6\u179c\u178a\u17d2\u178a\u17b8 \u1780\u17b6\u179f\u17c2\u178f", null, false, null, false, 108));
            this.entityOptions.add(new Address("13", "\u178f\u17b6\u1798\u1791\u1798\u17d2\u179a\u1784\u17cb\u1795\u17d2\u179f\u17c1\u1784\u17d7 \u179f\u1798\u17d2\u1797\u17b6\u179a\u17c8\u1794\u17d2\u179a\u17be\u1794\u17d2\u179a\u17b6\u179f\u17cb\u1795\u17d2\u179f\u17c1\u1784\u17d7", null, false, null, false, 108));
            this.alcoholTypeOptions.add(new Address("1", "\u1797\u17c1\u179f\u1787\u17d2\u1787\u17c8", null, false, null, false, 108));
            this.alcoholTypeOptions.add(new Address("2", "\u179f\u17d2\u179a\u17b6\u1794\u17c0\u179a", null, false, null, false, 108));
            this.alcoholTypeOptions.add(new Address("3", "\u179f\u17d2\u179a\u17b6", null, false, null, false, 108));
            // Here and in platformOptions the labels are plain English, while the codes still
            // start at "1" in each list.
            this.socialMediaOptions.add(new Address("1", "Facebook (Page or Profile)", null, false, null, false, 108));
            this.socialMediaOptions.add(new Address("2", "Telegram (Channel or Group)", null, false, null, false, 108));
            this.socialMediaOptions.add(new Address("3", "Youtube Channel", null, false, null, false, 108));
            this.priceOptions.add(new Address("1", "\u1785\u17c6\u178e\u17bb\u17c7 \u17e1\u17e2\u1780\u17c5\u17a2\u17b8", null, false, null, false, 108));
            this.priceOptions.add(new Address("2", "\u1785\u17c6\u178e\u17bb\u17c7 \u17e2\u17e5\u1780\u17c5\u17a2\u17b8", null, false, null, false, 108));
            this.priceOptions.add(new Address("3", "\u1785\u17c6\u178e\u17bb\u17c7 \u17e4\u17e5\u1780\u17c5\u17a2\u17b8", null, false, null, false, 108));
            this.priceOptions.add(new Address("4", "\u1785\u17c6\u178e\u17bb\u17c7\u179b\u17be\u179f\u1796\u17b8 \u17e5\u17e0\u1780\u17c5\u17a2\u17b8", null, false, null, false, 108));
            this.platformOptions.add(new Address("1", "iOS", null, false, null, false, 108));
            this.platformOptions.add(new Address("2", "Android", null, false, null, false, 108));
            this.platformOptions.add(new Address("3", "Android & iOS", null, false, null, false, 108));
            this.sizeOptions.add(new Address("1", "\u1791\u17c6\u17a0\u17c6 A1", null, false, null, false, 108));
            this.sizeOptions.add(new Address("2", "\u1791\u17c6\u17a0\u17c6 A2", null, false, null, false, 108));
            this.sizeOptions.add(new Address("3", "\u1791\u17c6\u17a0\u17c6 A3", null, false, null, false, 108));
            this.sizeOptions.add(new Address("4", "\u1791\u17c6\u17a0\u17c6 A4", null, false, null, false, 108));
            this.sizeOptions.add(new Address("5", "\u1791\u17c6\u17a0\u17c6\u1780\u17d2\u179a\u17c4\u1798 A4", null, false, null, false, 108));
        }
    }

    public final void openFilePicker() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "application/pdf"});
        intent.addCategory("android.intent.category.OPENABLE");
        // The picked content is delivered to the AdStep1Callbacks registered with mode 2 in the
        // constructor.
        this.filePickerLauncher.launch(intent);
    }

    public final void clearLinkField() {
        // Resets the village selection to the same blank Address the constructor uses.
        this.selectedVillage = new Address(null, null, null, false, null, false, 127);
        AdStep1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        } else {
            ((KHTextView) currentBinding.villageText).setTag("");
            currentBinding = this.binding;
            if (currentBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            } else {
                ((KHTextView) currentBinding.villageText).setText("");
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                } else {
                    // Both clear methods restore the same hint resource, 2132017534.
                    String hint = this.getString(2132017534);
                    ((KHTextView) currentBinding.villageText).setHint(hint);
                }
            }
        }
    }


    /**
     * Clears the commune selection the same way and then calls clearLinkField, so resetting the
     * commune always resets the village too. Clearing only the commune would leave a village
     * chosen under the old commune.
     */
    public final void clearDateField() {
        this.selectedCommune = new Address(null, null, null, false, null, false, 127);
        AdStep1Binding currentBinding = this.binding;
        if (currentBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        } else {
            ((KHTextView) currentBinding.communeText).setTag("");
            currentBinding = this.binding;
            if (currentBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            } else {
                ((KHTextView) currentBinding.communeText).setText("");
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                } else {
                    String hint = this.getString(2132017534);
                    ((KHTextView) currentBinding.communeText).setHint(hint);
                    this.clearLinkField();
                }
            }
        }
    }

    public final void showCameraSettingsDialog() {
        String message = this.getString(2132017194);
        // Builds an alert through AndroidUtils.createAlertDialog with the message from string
        // resource 2132017194, the labels "Camera" and "Settings", and an AdStep1BundleInitializer
        // with mode 2. A null dialog is skipped and nothing is shown.
        final Dialog dialog = AndroidUtils.createAlertDialog(this, message, "Camera", "Settings", new AdStep1BundleInitializer(this, 2));
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Opens a single-choice ActionSheetFragment for the given list. A null list becomes an empty
     * one, so the sheet still opens, with no entries.
     */
    public final void showOptionSheet(List options, TextView clickedView) {
        List optionList = options;
        if (optionList == null) {
            optionList = new ArrayList();
        }

        ActionSheetFragment sheet = new ActionSheetFragment();
        Bundle arguments = new Bundle();
        ArrayList optionCopy;
        // The list goes into the Bundle as a new ArrayList because putSerializable needs a
        // Serializable, and a List parameter is not typed as one. The copy also keeps later
        // changes to the caller's list out of the sheet's arguments, though the Address elements
        // themselves are shared.
        optionCopy = new ArrayList((Collection) optionList);
        arguments.putSerializable("options", optionCopy);
        // multiSelect false limits the sheet to one choice.
        arguments.putBoolean("multiSelect", false);
        sheet.setArguments(arguments);
        // The selection listener is built from the tapped TextView, the number 27 and this
        // activity. The sheet is shown under the tag "ActionSheetFragment".
        sheet.selectionListener = new jj(clickedView, 27, this);
        sheet.show(this.getSupportFragmentManager(), "ActionSheetFragment");
    }

    @Override
    public final void onActivityResult(int requestCode, int originalResult, Intent data) {
        super.onActivityResult(requestCode, originalResult, data);
        if (originalResult == RESULT_OK) {
            Serializable result;
            OptionSelection selection;
            if (data != null) {
                result = data.getSerializableExtra("EXTRA_SELECTED_OPTION");
            } else {
                result = null;
            }

            // instanceof is false for null and for any other Serializable type, so a missing extra
            // and an extra of the wrong type both end in the same early return.
            if (result instanceof OptionSelection) {
                selection = (OptionSelection) result;
            } else {
                selection = null;
            }

            if (selection == null) return;

            List items = selection.items;

            // A null or empty item list returns without touching any view, so the field keeps its
            // previous tag and text.
            if (items == null || ((Collection) items).isEmpty()) return;

            int ADD_IMG_REQUEST_CODE = 20001;

            // Both request codes write the first item's code into their field's tag and its label
            // into its text (20001 categoryText, 20002 entityText, whose pickers
            // ask for them). Only 20002 also rebuilds the option form. Any other request code is
            // ignored even with RESULT_OK.
            if (requestCode != ADD_IMG_REQUEST_CODE) {
                int CHECK_APPOINTMENT_STATUS_REQUEST_CODE = 20002;
                // Any request code other than 20001 and 20002 returns here, before binding is
                // read.
                if (requestCode != CHECK_APPOINTMENT_STATUS_REQUEST_CODE) return;

                AdStep1Binding binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                // Example: request 20002 with a first item whose code is "8" puts "8" in
                // entityText's tag and that item's name in its text. It then clears
                // optionContainer, and the switch below inflates the code-8 section and adds it.
                String code = ((Address) items.get(0)).code;
                ((KHTextView) binding.entityText).setTag(code);

                binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                String label = ((Address) items.get(0)).name;
                ((KHTextView) binding.entityText).setText(label);

                Address selectedOption = (Address) items.get(0);
                binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                // Replace the option form with the one for the selected option
                ((LinearLayout) binding.optionContainer).removeAllViews();
                // removeAllViews has already run before the code is examined, so a code the switch
                // does not handle returns with the container empty rather than still showing the
                // previous section. A null code throws a NullPointerException at hashCode.
                String optionCode = selectedOption.code;
                View layoutForOption;
                int missingId;
                ViewGroup optionContainer;
                LinearLayout selectedView;

                optionLayout:
                {
                    optionElevenLayout:
                    {
                        // Switching on hashCode is the usual expansion of a string switch. A
                        // one-character string hashes to its char value, so "1" is 49 and "9" is
                        // 57, and "10" is 49*31+48 = 1567, "11" is 1568 and "12" is 1569. Each
                        // case then checks equals, because another string can share a hash; on a
                        // mismatch the method returns.
                        switch (optionCode.hashCode()) {
                            case 49:
                                if (!optionCode.equals("1")) {
                                    return;
                                }
                                // break optionElevenLayout leaves the whole inner block and lands
                                // at the OptionElevenBinding code, which serves codes 1, 2, 3 and
                                // 11.
                                break optionElevenLayout;
                            case 50:
                                if (!optionCode.equals("2")) {
                                    return;
                                }
                                break optionElevenLayout;
                            case 51:
                                if (!optionCode.equals("3")) {
                                    return;
                                }
                                break optionElevenLayout;
                            case 52:
                                if (!optionCode.equals("4")) {
                                    return;
                                }

                                binding = this.binding;
                                if (binding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }

                                // Code 4 has its own layout, checked only for one child
                                // KHTextView. A missing child throws a NullPointerException naming
                                // the resource, the same check onCreate uses.
                                layoutForOption = this.getLayoutInflater().inflate(2131558472, null, false);
                                if ((KHTextView) ViewBindings.findChildViewById(layoutForOption, 2131362599) == null) {
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(layoutForOption.getResources().getResourceName(2131362599)));
                                }

                                selectedView = (LinearLayout) layoutForOption;
                                optionContainer = (LinearLayout) binding.optionContainer;
                                break optionLayout;
                            case 53:
                                if (!optionCode.equals("5")) {
                                    return;
                                }
                                // A plain break leaves the switch but stays inside
                                // optionElevenLayout, so codes 5 and 6 fall into the shared-layout
                                // code right after the switch.
                                break;
                            case 54:
                                if (!optionCode.equals("6")) {
                                    return;
                                }
                                break;
                            case 55:
                                if (!optionCode.equals("7")) {
                                    return;
                                }

                                binding = this.binding;
                                if (binding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }

                                // missingId is moved forward before each lookup, so the exception
                                // below names the first child that was absent. When all children
                                // are present, break optionLayout goes straight to addView.
                                layoutForOption = this.getLayoutInflater().inflate(2131558469, null, false);
                                missingId = 2131362579;
                                if ((KHTextView) ViewBindings.findChildViewById(layoutForOption, 2131362579) != null) {
                                    missingId = 2131362580;
                                    if ((KHTextView) ViewBindings.findChildViewById(layoutForOption, 2131362580) != null) {
                                        selectedView = (LinearLayout) layoutForOption;
                                        optionContainer = (LinearLayout) binding.optionContainer;
                                        break optionLayout;
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(layoutForOption.getResources().getResourceName(missingId)));
                            case 56:
                                if (!optionCode.equals("8")) {
                                    return;
                                }

                                binding = this.binding;
                                if (binding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }

                                // Code 8's layout must hold two KHEditTextViews and one
                                // KHTextView. Code 9 checks the same two edit-text ids without the
                                // text view, and code 10 checks one of those edit texts plus the
                                // text view.
                                layoutForOption = this.getLayoutInflater().inflate(2131558470, null, false);
                                missingId = 2131362578;
                                if ((KHEditTextView) ViewBindings.findChildViewById(layoutForOption, 2131362578) != null) {
                                    missingId = 2131362589;
                                    if ((KHEditTextView) ViewBindings.findChildViewById(layoutForOption, 2131362589) != null) {
                                        missingId = 2131362590;
                                        if ((KHTextView) ViewBindings.findChildViewById(layoutForOption, 2131362590) != null) {
                                            selectedView = (LinearLayout) layoutForOption;
                                            optionContainer = (LinearLayout) binding.optionContainer;
                                            break optionLayout;
                                        }
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(layoutForOption.getResources().getResourceName(missingId)));
                            case 57:
                                if (!optionCode.equals("9")) {
                                    return;
                                }

                                binding = this.binding;
                                if (binding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }

                                layoutForOption = this.getLayoutInflater().inflate(2131558473, null, false);
                                missingId = 2131362578;
                                if ((KHEditTextView) ViewBindings.findChildViewById(layoutForOption, 2131362578) != null) {
                                    missingId = 2131362589;
                                    if ((KHEditTextView) ViewBindings.findChildViewById(layoutForOption, 2131362589) != null) {
                                        selectedView = (LinearLayout) layoutForOption;
                                        optionContainer = (LinearLayout) binding.optionContainer;
                                        break optionLayout;
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(layoutForOption.getResources().getResourceName(missingId)));
                            case 1567:
                                if (!optionCode.equals("10")) {
                                    return;
                                }

                                binding = this.binding;
                                if (binding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }

                                layoutForOption = this.getLayoutInflater().inflate(2131558466, null, false);
                                missingId = 2131362589;
                                if ((KHEditTextView) ViewBindings.findChildViewById(layoutForOption, 2131362589) != null) {
                                    missingId = 2131362590;
                                    if ((KHTextView) ViewBindings.findChildViewById(layoutForOption, 2131362590) != null) {
                                        selectedView = (LinearLayout) layoutForOption;
                                        optionContainer = (LinearLayout) binding.optionContainer;
                                        break optionLayout;
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(layoutForOption.getResources().getResourceName(missingId)));
                            case 1568:
                                if (!optionCode.equals("11")) {
                                    return;
                                }
                                break optionElevenLayout;
                            case 1569:
                                if (!optionCode.equals("12")) {
                                    return;
                                }

                                binding = this.binding;
                                if (binding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }

                                // Code 12 checks a single edit-text child before its layout is
                                // added.
                                layoutForOption = this.getLayoutInflater().inflate(2131558468, null, false);
                                if ((KHEditTextView) ViewBindings.findChildViewById(layoutForOption, 2131362578) == null) {
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(layoutForOption.getResources().getResourceName(2131362578)));
                                }

                                selectedView = (LinearLayout) layoutForOption;
                                optionContainer = (LinearLayout) binding.optionContainer;
                                break optionLayout;
                            // Codes with no case, such as "13" or "0", end here after
                            // optionContainer was already cleared.
                            default:
                                return;
                        }

                        // Options 5 and 6 share one layout
                        binding = this.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }

                        // Shared section for codes 5 and 6, checked for one edit text and one text
                        // view before it is added.
                        layoutForOption = this.getLayoutInflater().inflate(2131558471, null, false);
                        missingId = 2131362578;
                        if ((KHEditTextView) ViewBindings.findChildViewById(layoutForOption, 2131362578) != null) {
                            missingId = 2131362599;
                            if ((KHTextView) ViewBindings.findChildViewById(layoutForOption, 2131362599) != null) {
                                selectedView = (LinearLayout) layoutForOption;
                                optionContainer = (LinearLayout) binding.optionContainer;
                                break optionLayout;
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(layoutForOption.getResources().getResourceName(missingId)));
                    }

                    // Options 1, 2, 3 and 11 share one layout
                    binding = this.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }

                    // Codes 1, 2, 3 and 11 use OptionElevenBinding to inflate their section. No
                    // child lookups are made here, and its root is what gets added.
                    OptionElevenBinding optionBinding = OptionElevenBinding.inflate(this.getLayoutInflater());
                    optionContainer = (LinearLayout) binding.optionContainer;
                    selectedView = (LinearLayout) optionBinding.root;
                }

                // Exactly one path reaches this point per call, with the section for the chosen
                // code. Layouts inflated above with a null parent carry no layout params from
                // their root, so addView gives them the container's defaults.
                optionContainer.addView(selectedView);
            } else {
                // Request 20001 only updates categoryText, setting the tag from the first item's
                // code and the text from its name, and leaves optionContainer unchanged.
                AdStep1Binding binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                String code = ((Address) items.get(0)).code;
                ((KHTextView) binding.categoryText).setTag(code);

                binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                String title = ((Address) items.get(0)).name;
                ((KHTextView) binding.categoryText).setText(title);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflates the screen without a parent, then looks up each required child by id in a fixed
        // order. Any absent child makes the nested chain fall through to the exception at the end
        // of the method.
        View root = this.getLayoutInflater().inflate(2131558454, null, false);
        // missingId holds the id about to be checked and is set before each lookup. When a lookup
        // returns null, the final throw therefore reports exactly that view.
        int missingId = 2131361888;

        KHTextView backButton = (KHTextView) ViewBindings.findChildViewById(root, 2131361888);
        if (backButton != null) {
            missingId = 2131361910;
            KHTextView chooseFileButton = (KHTextView) ViewBindings.findChildViewById(root, 2131361910);
            if (chooseFileButton != null) {
                missingId = 2131361956;
                // The two CardViews, the ScrollView and five KHEditTextViews are only checked for
                // presence; none of them is kept in the binding.
                if ((CardView) ViewBindings.findChildViewById(root, 2131361956) != null) {
                    missingId = 2131361957;
                    if ((CardView) ViewBindings.findChildViewById(root, 2131361957) != null) {
                        missingId = 2131362175;
                        InfoView infoView = (InfoView) ViewBindings.findChildViewById(root, 2131362175);
                        if (infoView != null) {
                            missingId = 2131362192;
                            LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362192);
                            if (formLayout != null) {
                                missingId = 2131362200;
                                LinearLayout optionContainer = (LinearLayout) ViewBindings.findChildViewById(root, 2131362200);
                                if (optionContainer != null) {
                                    missingId = 2131362308;
                                    KHTextView nextButton = (KHTextView) ViewBindings.findChildViewById(root, 2131362308);
                                    if (nextButton != null) {
                                        missingId = 2131362403;
                                        if ((ScrollView) ViewBindings.findChildViewById(root, 2131362403) != null) {
                                            missingId = 2131362512;
                                            View toolbarView = ViewBindings.findChildViewById(root, 2131362512);
                                            if (toolbarView != null) {
                                                // The toolbar sub-view is wrapped in a
                                                // ContentBinding, which supplies the titleText and
                                                // the toolbar backButton used further down.
                                                ContentBinding contentBinding = ContentBinding.bind(toolbarView);
                                                missingId = 2131362534;
                                                if ((KHEditTextView) ViewBindings.findChildViewById(root, 2131362534) != null) {
                                                    missingId = 2131362535;
                                                    KHTextView filePathText = (KHTextView) ViewBindings.findChildViewById(root, 2131362535);
                                                    if (filePathText != null) {
                                                        missingId = 2131362538;
                                                        if ((KHEditTextView) ViewBindings.findChildViewById(root, 2131362538) != null) {
                                                            missingId = 2131362542;
                                                            KHTextView provinceText = (KHTextView) ViewBindings.findChildViewById(root, 2131362542);
                                                            if (provinceText != null) {
                                                                missingId = 2131362546;
                                                                KHTextView communeText = (KHTextView) ViewBindings.findChildViewById(root, 2131362546);
                                                                if (communeText != null) {
                                                                    missingId = 2131362552;
                                                                    KHTextView districtText = (KHTextView) ViewBindings.findChildViewById(root, 2131362552);
                                                                    if (districtText != null) {
                                                                        missingId = 2131362557;
                                                                        KHTextView categoryText = (KHTextView) ViewBindings.findChildViewById(root, 2131362557);
                                                                        if (categoryText != null) {
                                                                            missingId = 2131362575;
                                                                            KHTextView entityText = (KHTextView) ViewBindings.findChildViewById(root, 2131362575);
                                                                            if (entityText != null) {
                                                                                missingId = 2131362582;
                                                                                if ((KHEditTextView) ViewBindings.findChildViewById(root, 2131362582) != null) {
                                                                                    missingId = 2131362583;
                                                                                    if ((KHEditTextView) ViewBindings.findChildViewById(root, 2131362583) != null) {
                                                                                        missingId = 2131362584;
                                                                                        if ((KHEditTextView) ViewBindings.findChildViewById(root, 2131362584) != null) {
                                                                                            missingId = 2131362585;
                                                                                            KHTextView originText = (KHTextView) ViewBindings.findChildViewById(root, 2131362585);
                                                                                            if (originText != null) {
                                                                                                missingId = 2131362586;
                                                                                                KHTextView alcoholTypeText = (KHTextView) ViewBindings.findChildViewById(root, 2131362586);
                                                                                                if (alcoholTypeText != null) {
                                                                                                    missingId = 2131362602;
                                                                                                    KHTextView villageText = (KHTextView) ViewBindings.findChildViewById(root, 2131362602);
                                                                                                    if (villageText != null) {

                                                                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                                                                        // The binding is assigned before setContentView and
                                                                                                        // before any listener is attached, so every null
                                                                                                        // guard that follows passes.
                                                                                                        this.binding = new AdStep1Binding(
                                                                                                                rootLayout,
                                                                                                                backButton,
                                                                                                                chooseFileButton,
                                                                                                                infoView,
                                                                                                                formLayout,
                                                                                                                optionContainer,
                                                                                                                nextButton,
                                                                                                                contentBinding,
                                                                                                                filePathText,
                                                                                                                provinceText,
                                                                                                                communeText,
                                                                                                                districtText,
                                                                                                                categoryText,
                                                                                                                entityText,
                                                                                                                originText,
                                                                                                                alcoholTypeText,
                                                                                                                villageText);

                                                                                                        // setContentView uses the same root the binding was
                                                                                                        // built from, so the bound views are the ones on
                                                                                                        // screen.
                                                                                                        this.setContentView(rootLayout);
                                                                                                        activity = this;
                                                                                                        // A missing "title" extra becomes an empty string
                                                                                                        // before it is set on the toolbar title.
                                                                                                        String title = this.getIntent().getStringExtra("title");
                                                                                                        if (title == null) {
                                                                                                            title = "";
                                                                                                        }
                                                                                                        AdStep1Binding nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((KHMoulTextView) ((ContentBinding) nullCheckBinding.contentBinding).titleText).setText(title);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((InfoView) nullCheckBinding.infoView).hide();
                                                                                                        // Back presses go to an AdStep1Callbacks with mode
                                                                                                        // 5, and the toolbar's back ImageView gets an
                                                                                                        // AdStep1ClickListener with mode 10. The KHTextView
                                                                                                        // held as backButton in the binding gets mode 0
                                                                                                        // further down.
                                                                                                        ActivityHelper.setBackPressedCallback(this, new AdStep1Callbacks(this, 5));

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) ((ContentBinding) nullCheckBinding.contentBinding).backButton).setOnClickListener(new AdStep1ClickListener(this, 10));

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The next button gets a NoOpClickListener with
                                                                                                        // argument 2 rather than an AdStep1ClickListener
                                                                                                        // like the other fields.
                                                                                                        NoOpClickListener nextListener = new NoOpClickListener(2);
                                                                                                        ((KHTextView) nullCheckBinding.nextButton).setOnClickListener(nextListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // All field listeners share one class, with a mode
                                                                                                        // number per view: 0 backButton, 1 alcoholTypeText,
                                                                                                        // 2 provinceText, 3 districtText, 4 communeText, 5
                                                                                                        // villageText, 6 originText, 7 categoryText, 8
                                                                                                        // chooseFileButton, 9 entityText.
                                                                                                        AdStep1ClickListener fieldListener = new AdStep1ClickListener(this, 0);
                                                                                                        ((KHTextView) nullCheckBinding.backButton).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 1);
                                                                                                        ((KHTextView) nullCheckBinding.alcoholTypeText).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 2);
                                                                                                        ((KHTextView) nullCheckBinding.provinceText).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 3);
                                                                                                        ((KHTextView) nullCheckBinding.districtText).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 4);
                                                                                                        ((KHTextView) nullCheckBinding.communeText).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 5);
                                                                                                        ((KHTextView) nullCheckBinding.villageText).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 6);
                                                                                                        ((KHTextView) nullCheckBinding.originText).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 7);
                                                                                                        ((KHTextView) nullCheckBinding.categoryText).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 8);
                                                                                                        ((KHTextView) nullCheckBinding.chooseFileButton).setOnClickListener(fieldListener);

                                                                                                        nullCheckBinding = this.binding;
                                                                                                        if (nullCheckBinding == null) {
                                                                                                            Checks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        fieldListener = new AdStep1ClickListener(this, 9);
                                                                                                        ((KHTextView) nullCheckBinding.entityText).setOnClickListener(fieldListener);

                                                                                                        if (LocationApi.instance == null) {
                                                                                                            LocationApi.instance = new LocationApi();
                                                                                                        }

                                                                                                        // Same singleton setup as in the request methods;
                                                                                                        // this instance is used only for the emptiness check
                                                                                                        // on its provinces list.
                                                                                                        LocationApi api = LocationApi.instance;
                                                                                                        if (api == null) {
                                                                                                            Checks.throwUninitialized("mInstance");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Load the province list first when it is not cached yet
                                                                                                        if (api.provinces.isEmpty()) {
                                                                                                            // When the province cache is empty, the loading view
                                                                                                            // is shown and fetchProvinces starts with an
                                                                                                            // AdStep1Callbacks of mode 4. In this branch
                                                                                                            // onCreate itself does not call loadOptionLists, so
                                                                                                            // the option lists are left empty here.
                                                                                                            nullCheckBinding = this.binding;
                                                                                                            if (nullCheckBinding == null) {
                                                                                                                Checks.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            ((InfoView) nullCheckBinding.infoView).showLoading();

                                                                                                            // The token comes from a fresh AuthState's
                                                                                                            // tokenType, as in the request methods.
                                                                                                            String accessToken = (String) (new AuthState(this)).tokenType;
                                                                                                            if (LocationApi.instance == null) {
                                                                                                                LocationApi.instance = new LocationApi();
                                                                                                            }

                                                                                                            LocationApi provinceApi = LocationApi.instance;
                                                                                                            if (provinceApi == null) {
                                                                                                                Checks.throwUninitialized("mInstance");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // This call gets the token joined to "Bearer " by
                                                                                                            // ViewUtils.concat, while the fetchCommunes,
                                                                                                            // fetchDistricts and fetchVillages calls in this
                                                                                                            // class get the token alone. Here the callback comes
                                                                                                            // before the authorization argument.
                                                                                                            String authorization = ViewUtils.concat("Bearer ", accessToken);
                                                                                                            provinceApi.fetchProvinces(new AdStep1Callbacks(this, 4), authorization);
                                                                                                        } else {
                                                                                                            // With provinces already cached, the option lists
                                                                                                            // are filled at once. loadOptionLists appends, and
                                                                                                            // onCreate reaches this call at most once per
                                                                                                            // activity instance.
                                                                                                            this.loadOptionLists();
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
                }
            }
        }

        // Reached only when a lookup in the chain returned null. getResourceName turns missingId
        // into the resource's name for the exception message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
