/*
 * Links TvListFragment to its channel list. onToggled fills the fragment's grid from the shared jj
 * store or shows a sign-in message, and onValueSelected opens TVChannelActivity for a chosen item.
 * Each adapter it builds gets a new StationCallback for the same fragment, so selections in the
 * grid come back to onValueSelected.
 */
package app.lives;

import app.callbacks.ToggleCallback;
import app.callbacks.ValueCallback;
import checks.Checks;
import app.lambda.IntentExtras;
import app.stations.SelectableStationAdapter;
import app.ui.binding.FrameInfoBinding;
import app.utils.AndroidUtils;

import android.app.Activity;

import com.google.android.gms.internal.ads.jj;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.lives.activities.TVChannelActivity;

public final class StationCallback implements ToggleCallback, ValueCallback {
    /**
     * Fragment whose binding and activity every callback uses.
     */
    public final TvListFragment fragment;

    public StationCallback(TvListFragment tvListFragment) {
        this.fragment = tvListFragment;
    }

    /**
     * Passes the selected item, the value 1 and the fragment to IntentExtras, then starts
     * TVChannelActivity from the fragment's activity.
     */
    @Override // app.callbacks.ValueCallback
    public void onValueSelected(Object any) {
        TvListFragment tvListFragment = this.fragment;
        Checks.checkNotNullParameter(tvListFragment, "this$0");
        AndroidUtils.startActivityWithExtras(tvListFragment.requireActivity(), TVChannelActivity.class, new IntentExtras(any, 1, tvListFragment));
    }

    @Override // app.callbacks.ToggleCallback
    public void onToggled(boolean isEnabled) {
        TvListFragment tvListFragment = this.fragment;
        Checks.checkNotNullParameter(tvListFragment, "this$0");
        // The fragment's view may be gone by the time the callback runs; with no binding there is
        // nothing to update.
        if (tvListFragment.binding == null) {
            return;
        }
        if (isEnabled) {
            FrameInfoBinding frameInfoBinding = tvListFragment.binding;
            Checks.checkNotNull(frameInfoBinding);
            frameInfoBinding.infoView.hide();
            // Creates the shared store with two empty lists if it does not exist yet.
            if (jj.G == null) {
                jj instance = new jj(24, false);
                instance.E = new ArrayList<>();
                instance.F = new ArrayList<>();
                jj.G = instance;
            }
            jj stationStore = jj.G;
            if (stationStore == null) {
                Checks.throwUninitializedPropertyAccessException("mInstance");
                throw null;
            }
            // The adapter is given the store's list E directly, not a copy.
            List list = (List) stationStore.E;
            Activity activity = tvListFragment.requireActivity();
            StationCallback callback = new StationCallback(tvListFragment);
            Checks.checkNotNullParameter(list, "stationsList");
            SelectableStationAdapter selectableStationAdapter = new SelectableStationAdapter(activity);
            selectableStationAdapter.stations = list;
            selectableStationAdapter.callback = callback;
            // -1 marks that no item is selected yet.
            selectableStationAdapter.selectedPosition = -1;
            FrameInfoBinding frameInfoBinding2 = tvListFragment.binding;
            Checks.checkNotNull(frameInfoBinding2);
            frameInfoBinding2.recyclerView.setAdapter(selectableStationAdapter);
            return;
        }
        // false replaces the loading state with the sign-in-required message.
        FrameInfoBinding frameInfoBinding3 = tvListFragment.binding;
        Checks.checkNotNull(frameInfoBinding3);
        frameInfoBinding3.infoView.showMessage(tvListFragment.getString(R.string.msg_sign_in_require));
    }
}
