/*
 * Inflates a list screen, shows the loading state and starts a remote config fetch whose listener
 * later answers. showItems does nothing until onCreateView has set the binding. Each call to
 * showItems builds a fresh HomeAdapter and puts it on the list.
 */
package app.callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameInfoBinding;
import app.ui.menu.HomeAdapter;

import config.RemoteConfig;

import java.util.ArrayList;

/**
 * The entertainment list: its content comes from the remote config key "entertainment"
 * (read by CallbackDispatcher kind 0 once the config is fetched), shown through a HomeAdapter
 * in mode 1 (slider, horizontal lists, sections and station rows).
 */
public class BaseFragment extends Fragment {

    public FrameInfoBinding binding;

    public HomeAdapter adapter;

    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrameInfoBinding.inflate(inflater, container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.infoView.showLoading();
        // The fetch starts only after the loading state is shown, so the screen shows loading
        // until the listener answers; the listener holds this fragment.
        RemoteConfig.getInstance().fetch().addListener(new CallbackDispatcher(this, 0));
        // The binding's frame layout is the root view handed back to the fragment manager.
        return binding.frameLayout;
    }

    /** Shows the entertainment rows. */
    public void showItems(ArrayList items) {
        if (binding == null) {
            return;
        }
        // Each call replaces any earlier adapter, so repeated answers never add rows on top of the
        // old ones.
        adapter = new HomeAdapter(requireActivity(), 1);
        adapter.setItems(items);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
    }
}
