/*
 * Shows one tab of the user's applications as a list. onCreateView binds the info view, recycler
 * view and swipe-refresh layout, reads the tab position from the arguments and starts the first
 * load. loadApplications picks an endpoint by position, adds paging parameters and enqueues an
 * authenticated request. Its callback is given the shared LocationApi instance and an
 * ApplicationsRefreshListener for this fragment. The isLoading flag and binding are shared with
 * that listener, which reads them to refresh and render results; binding is cleared again in
 * onDestroyView.
 */
package applications;

import network.ApiClient;

import checks.Checks;

import android.app.Activity;
import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import app.collections.AppUtils;
import app.dialog.DialogDispatchLambda;
import app.utils.AndroidUtils;

import api.LocationApi;

import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.measurement.a2_2;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.services.alcoholic.activities.LanriMexListActivity;

import androidx.viewbinding.ViewBindings;

public final class ApplicationsFragment extends Fragment
{
    /**
     * Non-null only between onCreateView and onDestroyView; the listener checks it for null before
     * touching any view.
     */
    public Ac binding;
    /**
     * Set when a request is enqueued and cleared by the listener once it handles the outcome, so
     * swipe refreshes don't overlap.
     */
    public boolean isLoading;
    /**
     * Tab index, -1 until onCreateView replaces it with the "position" argument, or 0 when there
     * are no arguments; values outside 0 to 4 select an empty endpoint path.
     */
    public int position = -1;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so a late request result sees null and only resets isLoading.
        this.binding = null;
    }

    /**
     * z is passed to the info view's loading state: true for the first load from onCreateView,
     * false for a swipe refresh. Offline, no request is sent, isLoading stays unchanged and an
     * alert dialog is shown instead.
     */
    public final void loadApplications(boolean z) {
        String string;
        if (AppUtils.isNetworkConnected(requireActivity())) {
            this.isLoading = true;
            ((InfoView) this.binding.E).setLoading(z);
            
            // Each tab position has its own applications endpoint
            int i = this.position;
            if (i == 0)
                string = "api/v1/saved_applications";
            else if (i == 1)
                string = "api/v1/application_forms?state=pending_payment";
            else if (i == 2)
                string = "api/v1/inprogress_applications";
            else if (i == 3)
                string = "api/v1/rejected_applications";
            else if (i != 4)
                string = "";
            else
                string = "api/v1/approved_applications";

            // Adds the paging range with the right separator, e.g. position 1 gives
            // "api/v1/application_forms?state=pending_payment&_start=0&_end=100", while an unknown
            // position gives just "?_start=0&_end=100".
            String string2 = string.concat(string.contains("?") ? "&_start=0&_end=100" : "?_start=0&_end=100");
            
            // The host activity must be an LanriMexListActivity, or this cast throws
            // ClassCastException.
            LanriMexListActivity lanriMexListActivity = (LanriMexListActivity) requireActivity();
            // The auth manager's tokenType is what is sent as the request's token argument.
            String string3 = (String) lanriMexListActivity.getAuthManager().tokenType;
            
            // Lazily creates the shared LocationApi singleton; the listener later reads its cities
            // list from this same instance.
            if (LocationApi.instance == null) {
                LocationApi.instance = new LocationApi();
            }
            LocationApi mInstance = LocationApi.instance;
            if (mInstance == null) {
                Checks.throwUninitializedPropertyAccessException("mInstance");
                throw null;
            }
            
            // Handed to the request callback together with mInstance.
            ApplicationsRefreshListener applicationsRefreshListener = new ApplicationsRefreshListener(this);
            
            Checks.checkNotNullParameter(string3, "token");
            Checks.checkNotNullParameter(string2, "url");
            
            // The request runs asynchronously, so this returns at once with isLoading still true.
            ApiClient.getService().allApps(string3, string2).enqueue(new a2_2(mInstance, applicationsRefreshListener, 21, false));
        } else {
            Activity activity = requireActivity();
            String string4 = getString(2132017194);
            Checks.checkNotNullExpressionValue(string4, "getString(...)");
            String string5 = getString(2132017287);
            Checks.checkNotNullExpressionValue(string5, "getString(...)");
            // The dialog has a single "OK" button; if creation yields null, nothing is shown.
            Dialog createDefaultAlertDialog = AndroidUtils.createDefaultAlertDialog(activity, string4, string5, "OK", new DialogDispatchLambda(this, 21));
            if (createDefaultAlertDialog != null) {
                createDefaultAlertDialog.show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        
        // Not attached to the container, because the fragment returns the root view itself.
        View inflate = layoutInflater.inflate(2131558462, viewGroup, false);
        int i;
        
        InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, R.id.app_info_view);
        if (infoView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_saved_applications);
            if (recyclerView != null) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe_refresh_layout);
                if (swipeRefreshLayout != null) {
                    // Must be assigned before loadApplications below, which dereferences binding.
                    this.binding = new Ac((LinearLayout) inflate, infoView, recyclerView, swipeRefreshLayout);
                    
                    BaseBundle bundle = getArguments();
                    // Bundle.getInt returns 0 for a missing key, so a missing "position" also
                    // means tab 0.
                    this.position = bundle != null ? bundle.getInt("position") : 0;
                    
                    requireActivity();
                    ((RecyclerView) this.binding.F).setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
                    ((SwipeRefreshLayout) this.binding.G).mListener = new ApplicationsRefreshListener(this);
                    // The refresh listener is installed first, so a swipe during this load is
                    // already routed to onRefresh.
                    loadApplications(true);
                    
                    LinearLayout root = (LinearLayout) this.binding.D;
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                i = R.id.swipe_refresh_layout;
            } else {
                i = R.id.rv_saved_applications;
            }
        } else {
            i = R.id.app_info_view;
        }

        // Reached only when a view is missing; i holds the first missing id, checked as info view,
        // then recycler view, then swipe layout, and the message names its resource.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
}
