/*
 * Builds a grid of TV channels from the frame_info_tv_list layout and requests the channel list
 * from RadioService.getTVs with the tv_header remote config value. The response goes to a
 * Dispatcher holding the shared jj store and a StationCallback for this fragment. That callback's
 * onToggled later fills the grid from the store or shows a sign-in message. The binding is set in
 * onCreateView and cleared in onDestroyView, and StationCallback checks for null before touching
 * the view.
 */
package app.lives;

import androidx.fragment.app.Fragment;
import config.RemoteConfig;
import checks.Checks;
import app.network.RetrofitClients;
import app.ui.support.Dispatcher;
import app.ui.binding.FrameInfoBinding;
import app.utils.AndroidUtils;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.jj;

import java.util.ArrayList;

import kh.gov.information.app.R;
import kh.gov.information.app.common.network.RadioService;
import kh.gov.information.app.common.views.InfoView;

public final class TvListFragment extends Fragment {
    /**
     * Read by StationCallback; null whenever no view exists.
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
        View inflate = inflater.inflate(R.layout.frame_info_tv_list, viewGroup, false);
        // i follows the ID being looked up, so the final exception names the missing view.
        int i = R.id.info_view;
        InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, R.id.info_view);
        if (infoView != null) {
            i = R.id.layout_root;
            // layout_root is only checked for presence; it is not kept in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_root)) != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    this.binding = new FrameInfoBinding((FrameLayout) inflate, infoView, recyclerView);
                    // Three columns by default, five when AndroidUtils reports a large screen.
                    int spanCount = 3;
                    if (AndroidUtils.isLargeScreen(requireActivity(), requireActivity())) {
                        spanCount = 5;
                    }
                    FrameInfoBinding frameInfoBinding = this.binding;
                    Checks.checkNotNull(frameInfoBinding);
                    requireActivity();
                    frameInfoBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), spanCount));
                    FrameInfoBinding frameInfoBinding2 = this.binding;
                    Checks.checkNotNull(frameInfoBinding2);
                    // The loading state stays visible until StationCallback hides it or replaces
                    // it with a message.
                    frameInfoBinding2.infoView.showLoading();
                    String tvHeader = RemoteConfig.getInstance().getString("tv_header");
                    // Same lazy creation of the shared store as in RadioListFragment; the instance
                    // is kept in the static field jj.G.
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
                    StationCallback stationCallback = new StationCallback(this);
                    // The grid has no adapter until onToggled runs with true.
                    RetrofitClients.getInformationRetrofit().create(RadioService.class).getTVs(tvHeader).enqueue(new Dispatcher(stationStore, 25, stationCallback));
                    FrameInfoBinding frameInfoBinding3 = this.binding;
                    Checks.checkNotNull(frameInfoBinding3);
                    FrameLayout frameLayout = frameInfoBinding3.frameLayout;
                    Checks.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                    return frameLayout;
                }
            }
        }
        // Thrown when any of the three required child views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
