/*
 * Routes swipe gestures and request outcomes back to an ApplicationsFragment. onRefresh starts a
 * new load unless one is in flight. onToggled renders the result: on success it fills a fresh
 * MultiViewAdapter from the shared LocationApi instance's cities list, and on failure it shows an
 * error. In both cases it then ends the refresh spinner and clears the fragment's isLoading flag.
 */
package applications;

import checks.Checks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.MultiViewAdapter;
import app.callbacks.ToggleCallback;

import api.LocationApi;

import listeners.IncludedFormBinding;

import java.util.ArrayList;

import kh.gov.information.app.common.views.InfoView;

public final class ApplicationsRefreshListener implements IncludedFormBinding, ToggleCallback
{
    public final ApplicationsFragment fragment;

    public ApplicationsRefreshListener(ApplicationsFragment applicationsFragment) {
        this.fragment = applicationsFragment;
    }

    @Override
    public void onRefresh() {
        ApplicationsFragment applicationsFragment = this.fragment;
        Checks.checkNotNullParameter(applicationsFragment, "this$0");
        // While a request is pending, this keeps the spinner on instead of starting a second
        // request.
        if (applicationsFragment.isLoading) {
            ((SwipeRefreshLayout) applicationsFragment.binding.G).setRefreshing(true);
        } else {
            applicationsFragment.loadApplications(false);
        }
    }

    @Override
    public void onToggled(boolean success) {
        ApplicationsFragment applicationsFragment = this.fragment;
        Checks.checkNotNullParameter(applicationsFragment, "this$0");
        // The view was destroyed before the result arrived; only the flag is reset, so later loads
        // aren't blocked.
        if (applicationsFragment.binding == null) {
            applicationsFragment.isLoading = false;
            return;
        }
        if (success) {
            ((InfoView) applicationsFragment.binding.E).hide();
            // A new adapter is built on every success rather than updating the one already
            // attached.
            MultiViewAdapter mAdapter = new MultiViewAdapter(applicationsFragment.requireActivity(), 5, false);
            
            ArrayList mItems = new ArrayList<>();
            mAdapter.items = mItems;
            
            if (LocationApi.instance == null) {
                LocationApi.instance = new LocationApi();
            }
            LocationApi mInstance = LocationApi.instance;
            if (mInstance == null) {
                Checks.throwUninitializedPropertyAccessException("mInstance");
                throw null;
            }
            // The list comes from the shared LocationApi singleton, not from the callback; success
            // only says whether to read it.
            ArrayList items = mInstance.cities;
            
            Checks.checkNotNullParameter(items, "items");
            
            mAdapter.beforeItemsChanged();
            mItems.clear();
            // addAll copies the element references, so the adapter's list is unaffected by later
            // structural changes to cities.
            mItems.addAll(items);
            mAdapter.notifyDataSetChanged();

            // The layout manager is reset before the new adapter is attached.
            applicationsFragment.requireActivity();
            ((RecyclerView) applicationsFragment.binding.F).setLayoutManager(new LinearLayoutManager(applicationsFragment.requireActivity(), 1, false));
            ((RecyclerView) applicationsFragment.binding.F).setAdapter(mAdapter);
        } else {
            String string = applicationsFragment.getString(2132017499);
            ((InfoView) applicationsFragment.binding.E).showErrorMessage(string);
        }

        ((SwipeRefreshLayout) applicationsFragment.binding.G).setRefreshing(false);
        // Clearing isLoading here lets the next onRefresh start a new load.
        applicationsFragment.isLoading = false;
        if (success) {
            ((InfoView) applicationsFragment.binding.E).hide();
        }
    }
}
