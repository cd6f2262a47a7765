/*
 * Builds a vertical list screen from the frame_info layout, shows a loading state, and requests
 * radio stations from RadioService with the tv_header remote config value. The response is handed
 * to a Dispatcher together with the shared jj store and a CallbackDispatcher bound to this
 * fragment. The binding exists only between onCreateView and onDestroyView.
 */
package app.lives;

import androidx.fragment.app.Fragment;
import app.callback.CallbackDispatcher;
import config.RemoteConfig;
import checks.Checks;
import app.network.RetrofitClients;
import app.ui.binding.FrameInfoBinding;
import app.ui.support.Dispatcher;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.jj;

import java.util.ArrayList;

import kh.gov.information.app.R;
import kh.gov.information.app.common.network.RadioService;
import kh.gov.information.app.common.views.InfoView;

public final class RadioListFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public FrameInfoBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.frame_info, viewGroup, false);
        // i tracks the ID of the view being looked up, so the exception at the end names the first
        // child that is missing.
        int i = R.id.info_view;
        InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, R.id.info_view);
        if (infoView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                this.binding = new FrameInfoBinding((FrameLayout) inflate, infoView, recyclerView);
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity; its result here is unused.
                requireActivity();
                // Orientation 1 is vertical, and the list is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
                FrameInfoBinding frameInfoBinding = this.binding;
                Checks.checkNotNull(frameInfoBinding);
                frameInfoBinding.infoView.showLoading();
                String tvHeader = RemoteConfig.getInstance().getString("tv_header");
                // Creates the shared store on first use with two empty lists. TvListFragment and
                // StationCallback use the same lazy setup, so whichever runs first creates it.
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
                // The request is asynchronous, so the view is returned while still showing the
                // loading state.
                RetrofitClients.getInformationRetrofit().create(RadioService.class).getRadios(tvHeader).enqueue(new Dispatcher(stationStore, 25, new CallbackDispatcher(this, 5)));
                FrameInfoBinding frameInfoBinding2 = this.binding;
                Checks.checkNotNull(frameInfoBinding2);
                FrameLayout frameLayout = frameInfoBinding2.frameLayout;
                Checks.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                return frameLayout;
            }
        }
        // Reached when either required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
