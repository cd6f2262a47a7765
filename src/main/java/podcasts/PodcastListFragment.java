/*
 * Shows the podcasts tab. Each time the view is created it is inflated with a loading state, a
 * remote configuration fetch is started, and the fetch's completion goes to CallbackDispatcher
 * (kind 1) together with this fragment, whose public binding and gson it can reach.
 */
package podcasts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import app.callback.CallbackDispatcher;
import app.ui.binding.FrameInfoBinding;
import config.RemoteConfig;

/**
 * The podcasts tab: the list of podcast stations comes from the remote configuration ("podcasts");
 * once it is fetched, CallbackDispatcher fills this fragment's list (or shows its message).
 */
public class PodcastListFragment extends Fragment {

    public FrameInfoBinding binding;
    public final Gson gson = new Gson();

    public PodcastListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrameInfoBinding.inflate(inflater, container);
        // Orientation 1 is vertical, and the list is not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        binding.infoView.showLoading();
        // A fetch is started on every view creation, so coming back to the tab asks again.
        RemoteConfig.getInstance().fetch().addListener(new CallbackDispatcher(this, 1));
        return binding.frameLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared together with the view, so anything that runs after this finds binding null.
        binding = null;
    }
}
