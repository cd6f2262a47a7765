/*
 * Routes launcher results, toggle outcomes and loading changes back into AdStep1Activity, with
 * mode choosing which handler body runs. The toggle handler either reloads the option lists or
 * reads fetched countries from the shared LocationApi instance and opens the origin sheet, then
 * hides infoView. setLoading swaps the form's visibility. onResult checks the media-read
 * permission for the running API level before opening the file picker, writes a picked file's path
 * into filePathText, or restarts the permission request.
 */
package app.ad.step1;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.AdStep1Binding;

import java.util.List;
import java.util.Map;

import api.LocationApi;
import app.callbacks.ToggleCallback;
import app.collections.AppUtils;
import androidx.core.content.ContextCompat;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;
import loading.LoadingListener;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import checks.Checks;

// Result, toggle and loading callbacks of AdStep1Activity; mode selects the handler.
public final class AdStep1Callbacks implements ActivityResultCallback, ToggleCallback, LoadingListener {

    /**
     * Selects the branch in onToggled and onResult, while setLoading ignores it. The origin click
     * passes mode 1 as the listener of its countries request.
     */
    public final int mode;
    /**
     * The activity whose binding, option lists and helpers every branch reads or calls. Each
     * branch that reaches binding while it is unset ends by throwing.
     */
    public final AdStep1Activity activity;

    public AdStep1Callbacks(AdStep1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onToggled(boolean on) {
        AdStep1Activity activity = this.activity;
        switch (mode) {
            case 1: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                if (on) {
                    // Creating the shared instance only when it is missing means this branch reads
                    // the same LocationApi object that the origin click passed to the countries
                    // request.
                    if (LocationApi.instance == null) {
                        LocationApi.instance = new LocationApi();
                    }
                    LocationApi locationApi = LocationApi.instance;
                    if (locationApi == null) {
                        Checks.throwUninitializedProperty("mInstance");
                        throw null;
                    }
                    // Caching the countries in countryOptions lets the next origin click open the
                    // sheet without a new request. An empty list leaves countryOptions empty, so that
                    // click fetches again.
                    List items = locationApi.extras;
                    activity.countryOptions = items;
                    AdStep1Binding adStep1Binding2 = activity.binding;
                    if (adStep1Binding2 != null) {
                        KHTextView txtProOrigin = (KHTextView) adStep1Binding2.originText;
                        Checks.checkNotNullExpressionValue(txtProOrigin, "txtProOrigin");
                        activity.showOptionSheet(items, txtProOrigin);
                    } else {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                AdStep1Binding adStep1Binding = activity.binding;
                if (adStep1Binding != null) {
                    ((InfoView) adStep1Binding.infoView).hide();
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            // Any mode other than 1 reloads the option lists through loadOptionLists when on is
            // true.
            default: {
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                if (on) {
                    activity.loadOptionLists();
                }
                AdStep1Binding adStep1Binding = activity.binding;
                if (adStep1Binding != null) {
                    ((InfoView) adStep1Binding.infoView).hide();
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void setLoading(boolean show) {
        int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
        AdStep1Activity activity = this.activity;
        Checks.checkNotNullParameter(activity, "this$0");
        if (show) {
            AdStep1Binding adStep1Binding = activity.binding;
            if (adStep1Binding != null) {
                ((LinearLayout) adStep1Binding.formContainer).setVisibility(View.GONE);
                return;
            } else {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
        }
        AdStep1Binding adStep1Binding2 = activity.binding;
        if (adStep1Binding2 != null) {
            ((LinearLayout) adStep1Binding2.formContainer).setVisibility(View.VISIBLE);
        } else {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public void onResult(Object it) {
        AdStep1Activity activity = this.activity;
        switch (mode) {
            case 0: {
                Map<String, Boolean> results = (Map<String, Boolean>) it;
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // The permission checked depends on the running API level:
                // READ_MEDIA_VISUAL_USER_SELECTED from 34 up, READ_MEDIA_IMAGES on 33, and
                // READ_EXTERNAL_STORAGE below that. Each branch asks the system again rather than
                // reading the results map, and 0 is PackageManager.PERMISSION_GRANTED. For
                // example, on API 30 with READ_EXTERNAL_STORAGE granted, the file picker opens.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                activity.getActivity(),
                                "android.permission.READ_MEDIA_IMAGES"
                        ) != 0) {
                            // On API 33 a denial shows the settings dialog, like the other
                            // levels.
                            activity.showCameraSettingsDialog();
                            return;
                        }
                        activity.openFilePicker();
                        return;
                    } else if (ContextCompat.checkSelfPermission(
                            activity.getActivity(),
                            "android.permission.READ_EXTERNAL_STORAGE"
                    ) == 0) {
                        activity.openFilePicker();
                        return;
                    } else {
                        activity.showCameraSettingsDialog();
                        return;
                    }
                } else if (ContextCompat.checkSelfPermission(
                        activity.getActivity(),
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                ) == 0) {
                    activity.openFilePicker();
                    return;
                } else {
                    activity.showCameraSettingsDialog();
                    return;
                }
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult) it;
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                // Only RESULT_OK updates the label, so a cancelled pick leaves filePathText
                // unchanged. A result with no data Intent passes a null Uri to getFilePathFromUri.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    Uri uri = intent != null ? intent.getData() : null;
                    String filePathFromUri = AppUtils.getFilePathFromUri(
                            activity.getActivity(), uri
                    );
                    AdStep1Binding adStep1Binding = activity.binding;
                    if (adStep1Binding != null) {
                        ((KHTextView) adStep1Binding.filePathText).setText(filePathFromUri);
                        return;
                    } else {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                return;
            }
            // Every other mode ignores the result and its code and calls requestMediaPermission,
            // which starts the permission flow again whatever the launched screen returned.
            default: {
                ActivityResult result = (ActivityResult) it;
                int NO_REQUEST_CODE = AdStep1Activity.NO_REQUEST_CODE;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.requestMediaPermission();
                return;
            }
        }
    }
}
