/*
 * Handles clicks on the AdStep1Activity form, with a fixed mode for each view. The handled actions
 * are back navigation, option sheets for alcohol type, province and origin, the media permission
 * request, and SelectOptionActivity launches for categories and entities. The district, commune
 * and village clicks form a chain. Each checks that the level above has a value, then opens the
 * sheet for its own level or, when that level has at most one entry, sends the ad request at once
 * with the path chosen so far. The origin click requests countries only while none are cached and
 * otherwise reuses them.
 */
package app.ad.step1;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.AdStep1Binding;

import java.util.List;

import api.LocationApi;
import app.login.AuthState;
import app.utils.AndroidUtils;
import collections.CollectionUtils;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;
import kh.gov.information.app.ui.services.alcoholic.dialog.SelectOptionActivity;
import address.Address;
import network.ApiClient;
import checks.Checks;
import storage.LocalStorage;
import strings.ViewUtils;

// Click handlers of AdStep1Activity; mode selects the handled view.
public final class AdStep1ClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and read on every click. Mode 0 and any unlisted value both navigate
     * back.
     */
    public final int mode;
    /**
     * The activity whose binding, selections and option lists the branches read and change. A
     * branch that needs binding while it is unset ends by throwing.
     */
    public final AdStep1Activity activity;

    public AdStep1ClickListener(AdStep1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        AdStep1Activity activity = this.activity;
        switch (mode) {
            case 0: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // Alcohol types come from the list the activity already holds, so no request is
                // made for this sheet.
                AdStep1Binding adStep1Binding = activity.binding;
                if (adStep1Binding != null) {
                    KHTextView txtType = (KHTextView) adStep1Binding.alcoholTypeText;
                    Checks.checkNotNullExpressionValue(txtType, "txtProType");
                    activity.showOptionSheet(activity.alcoholTypeOptions, txtType);
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            case 2: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // The province sheet also uses the activity's in-memory provinceOptions. The
                // district, commune and village clicks below rely on the selections this sheet
                // produces.
                AdStep1Binding adStep1Binding2 = activity.binding;
                if (adStep1Binding2 != null) {
                    KHTextView txtCity = (KHTextView) adStep1Binding2.provinceText;
                    Checks.checkNotNullExpressionValue(txtCity, "txtCity");
                    activity.showOptionSheet(activity.provinceOptions, txtCity);
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            case 3: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // An empty province value stops the district click. It shows an alert built from
                // two string resources with an OK button and no handler, and sends nothing. If
                // createDefaultAlertDialog returns null, nothing is shown.
                if (Checks.areEqual(activity.selectedProvince.value, "")) {
                    String title = activity.getString(2132017194);
                    Checks.checkNotNullExpressionValue(title, "getString(...)");
                    String message = activity.getString(2132017537);
                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                    Dialog dialog = AndroidUtils.createDefaultAlertDialog(activity, title, message, "OK", null);
                    if (dialog != null) {
                        dialog.show();
                    }
                    return;
                }
                List mainList = activity.selectedProvince.children;
                // A province whose children are null, empty or a single entry leaves nothing to
                // choose, so the request goes out at once. For example, one child takes this
                // branch, while two children open the district sheet instead.
                if (mainList == null || mainList.isEmpty() || mainList.size() == 1) {
                    AdStep1Binding adStep1Binding3 = activity.binding;
                    String districtValue;
                    if (adStep1Binding3 != null) {
                        // The district argument is taken from districtText's tag rather than from
                        // a selected node. A missing tag, or one whose toString gives null,
                        // becomes an empty string.
                        Object tag = ((KHTextView) adStep1Binding3.districtText).getTag();
                        if (tag == null || (districtValue = tag.toString()) == null) {
                            districtValue = "";
                        }
                    } else {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The selected province is sent together with the district tag string. Every
                    // direct-send branch in this listener passes Boolean.TRUE as the last
                    // argument.
                    activity.sendAdRequestWithText(
                            activity.selectedProvince,
                            districtValue,
                            Boolean.TRUE
                    );
                    return;
                }
                AdStep1Binding adStep1Binding4 = activity.binding;
                if (adStep1Binding4 != null) {
                    KHTextView txtDistict = (KHTextView) adStep1Binding4.districtText;
                    Checks.checkNotNullExpressionValue(txtDistict, "txtDistict");
                    activity.showOptionSheet(mainList, txtDistict);
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            case 4: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // The same rule applies one level down: an empty district value shows an alert
                // with a different message resource and nothing is sent.
                if (Checks.areEqual(activity.selectedDistrict.value, "")) {
                    String title = activity.getString(2132017194);
                    Checks.checkNotNullExpressionValue(title, "getString(...)");
                    String message = activity.getString(2132017536);
                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                    Dialog dialog = AndroidUtils.createDefaultAlertDialog(activity, title, message, "OK", null);
                    if (dialog != null) {
                        dialog.show();
                    }
                    return;
                }
                List communeList = activity.selectedDistrict.children;
                // With at most one commune under the selected district, the request carries the
                // province and district nodes as they stand. Otherwise the commune sheet opens
                // over the district's children.
                if (communeList == null || communeList.isEmpty() || communeList.size() == 1) {
                    activity.sendAdRequestWithOptions(activity.selectedProvince, activity.selectedDistrict, Boolean.TRUE);
                    return;
                }
                AdStep1Binding adStep1Binding5 = activity.binding;
                if (adStep1Binding5 != null) {
                    KHTextView txtCommune = (KHTextView) adStep1Binding5.communeText;
                    Checks.checkNotNullExpressionValue(txtCommune, "txtCommune");
                    activity.showOptionSheet(communeList, txtCommune);
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            case 5: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // An empty commune value blocks the village click with its own alert message.
                if (Checks.areEqual(activity.selectedCommune.value, "")) {
                    String title = activity.getString(2132017194);
                    Checks.checkNotNullExpressionValue(title, "getString(...)");
                    String message = activity.getString(2132017535);
                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                    Dialog alert =
                            AndroidUtils.createDefaultAlertDialog(
                                    activity,
                                    title,
                                    message,
                                    "OK",
                                    null
                            );
                    if (alert != null) {
                        alert.show();
                    }
                    return;
                }
                // Villages are the children of selectedCommune. As at the upper levels, null,
                // empty or single-entry lists send directly.
                List villageList = activity.selectedCommune.children;
                if (villageList == null || villageList.isEmpty() || villageList.size() == 1) {
                    // This relinks the chain so that selectedProvince holds only selectedDistrict and
                    // selectedDistrict holds only selectedCommune, and the request carries exactly the
                    // chosen path. It replaces the loaded district and commune lists, so later
                    // district and commune clicks see one child and take the direct-send branch.
                    activity.selectedDistrict.children = CollectionUtils.listOf(new Address[]{activity.selectedCommune});
                    activity.selectedProvince.children = CollectionUtils.listOf(new Address[]{activity.selectedDistrict});
                    activity.sendAdRequestWithThreeOptions(
                            activity.selectedProvince,
                            activity.selectedDistrict,
                            activity.selectedCommune,
                            Boolean.TRUE
                    );
                    return;
                }
                // With two or more villages the village sheet opens, and no request is sent from
                // this click.
                AdStep1Binding adStep1Binding6 = activity.binding;
                if (adStep1Binding6 != null) {
                    KHTextView txtVillage = (KHTextView) adStep1Binding6.villageText;
                    Checks.checkNotNullExpressionValue(txtVillage, "txtVillage");
                    activity.showOptionSheet(villageList, txtVillage);
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            case 6: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // Countries are fetched only while countryOptions is empty. Mode 1 of
                // AdStep1Callbacks stores the list, opens the sheet when toggled on and hides this
                // loading view.
                if (activity.countryOptions.isEmpty()) {
                    AdStep1Binding adStep1Binding7 = activity.binding;
                    if (adStep1Binding7 != null) {
                        ((InfoView) adStep1Binding7.infoView).showLoading();
                        // The request carries a value made of "Bearer " and the tokenType read
                        // from AuthState for this activity.
                        AuthState authState = new AuthState(activity);
                        String token = (String) authState.tokenType;
                        if (LocationApi.instance == null) {
                            LocationApi.instance = new LocationApi();
                        }
                        LocationApi locationApi = LocationApi.instance;
                        if (locationApi == null) {
                            Checks.throwUninitializedProperty("mInstance");
                            throw null;
                        }
                        String bearerToken = ViewUtils.concat("Bearer ", token);
                        AdStep1Callbacks loadingListener =
                                new AdStep1Callbacks(activity, 1);
                        Checks.checkNotNullParameter(bearerToken, "token");
                        // This branch returns right after queuing the call, so no sheet opens from
                        // this click. The sheet opens later from the listener.
                        ApiClient.getService().countries(
                                bearerToken
                        ).enqueue(new LocalStorage(
                                locationApi,
                                loadingListener,
                                19,
                                false
                        ));
                        return;
                    } else {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                // With countries already cached, the origin sheet opens at once and no request or
                // loading view is involved.
                List items = activity.countryOptions;
                AdStep1Binding adStep1Binding8 = activity.binding;
                if (adStep1Binding8 != null) {
                    KHTextView txtProOrigin = (KHTextView) adStep1Binding8.originText;
                    Checks.checkNotNullExpressionValue(txtProOrigin, "txtProOrigin");
                    activity.showOptionSheet(items, txtProOrigin);
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            case 7: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // The options extra is written by AdStep1BundleInitializer mode 0 from
                // categoryOptions. Request code 20001 keeps this launch apart from the entity
                // launch under 20002.
                AndroidUtils.startActivityForResultWithExtras(
                        activity, SelectOptionActivity.class, new AdStep1BundleInitializer(activity, 0), 20001
                );
                return;
            }
            case 8: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // The file-picker click does not open the picker itself. It goes through
                // requestMediaPermission first.
                activity.requestMediaPermission();
                return;
            }
            case 9: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // AdStep1BundleInitializer mode 1 fills the extras from entityOptions for this
                // second SelectOptionActivity launch.
                AndroidUtils.startActivityForResultWithExtras(
                        activity, SelectOptionActivity.class, new AdStep1BundleInitializer(activity, 1), 20002
                );
                return;
            }
            // Any unlisted mode falls back to back navigation, the same as mode 0.
            default: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
