/*
 * Acts as the login screen's token callback or as the location forms' completion callback,
 * depending on the constructor used. The token path only forwards to TokenState.update. The toggle
 * path hides the form's info views, marks the district matching note across all loaded provinces,
 * and for modes 4 and 6 with a true flag opens the district picker.
 */
package callbacks;

import android.app.Activity;
import android.widget.TextView;

import address.Address;

import api.LocationApi;

import app.callbacks.ToggleCallback;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step1Activity;

import oauth.AuthorizationException;
import oauth.TokenResponseCallback;

import ob.w_2;

import widget.TokenState;

/**
 * Two roles:
 * <ul>
 * <li>(TokenState, LoginActivity): answer of the login screen's token refresh, applied to the
 * token state.</li>
 * <li>(activity, flag, note, mode 4|5|6): districts of a province arrived for one of the forms
 * (4 advertising step 1, 5 advertising step 2, 6 agency step 1). The district whose code is
 * {@code note} is marked selected, and the form's loading view is hidden.</li>
 * </ul>
 */
public final class ServiceNoteCallback implements TokenResponseCallback, ToggleCallback {

    public final Object owner;
    public final Object second;
    public final Boolean flag;
    public final String note;
    public final int mode;

    public ServiceNoteCallback(TokenState authState, Activity loginActivity) {
        this.owner = authState;
        this.second = loginActivity;
        this.flag = null;
        this.note = null;
        this.mode = 0;
    }

    public ServiceNoteCallback(Activity activity, Boolean flag, String note, int mode) {
        this.owner = activity;
        this.second = null;
        this.flag = flag;
        this.note = note;
        this.mode = mode;
    }

    @Override
    public void onTokenRequestCompleted(w_2 response, AuthorizationException exception) {
        if (owner instanceof TokenState) {
            ((TokenState) owner).update(response, exception);
        }
    }

    @Override
    public void onToggled(boolean ok) {
        // Loading is hidden before any check, so the form is uncovered even when the load failed
        // or note is null.
        hideLoading(owner);
        if (!ok || note == null || LocationApi.instance == null) {
            return;
        }
        // Every matching district in every province is marked; nothing here clears a flag set
        // earlier.
        for (Object province : (List) LocationApi.instance.provinces) {
            List<Address> districts = ((Address) province).children;
            if (districts == null) {
                continue;
            }
            for (Address district : districts) {
                if (note.equals(district.code)) {
                    district.selected = true;
                }
            }
        }
        // Advertising step 1: the picked province (one of the loaded provinces) offers its districts.
        if (mode == 4 && Boolean.TRUE.equals(flag)) {
            AdStep1Activity step1 = (AdStep1Activity) owner;
            // selectedProvince is one of the loaded provinces, so the sheet shows the districts
            // just marked.
            step1.showOptionSheet(step1.selectedProvince.children, (TextView) step1.binding.districtText);
        }
        // Agency step 1: the province's districts are offered in the district picker.
        if (mode == 6 && Boolean.TRUE.equals(flag)) {
            Step1Activity step1 = (Step1Activity) owner;
            // rootRecord is swapped for the loaded province with the same code so the picker gets
            // the marked list; with duplicate codes the last match wins, and with none the old
            // record stays.
            for (Object province : (List) LocationApi.instance.provinces) {
                if (Objects.equals(((Address) province).code, step1.rootRecord.code)) {
                    step1.rootRecord = (Address) province;
                }
            }
            step1.showOptionSheet(step1.rootRecord.children, step1.binding.thirdLabel);
        }
    }

    /** Hides every info view held by the activity's binding. */
    private static void hideLoading(Object activity) {
        if (activity == null) {
            return;
        }
        try {
            // getField finds only public fields, so an owner without a public binding, such as the
            // TokenState of the login role, falls into the catch and nothing is hidden.
            Field bindingField = activity.getClass().getField("binding");
            Object binding = bindingField.get(activity);
            if (binding == null) {
                return;
            }
            for (Field field : binding.getClass().getFields()) {
                Object value = field.get(binding);
                if (value instanceof InfoView) {
                    ((InfoView) value).hide();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
