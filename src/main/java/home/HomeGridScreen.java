/*
 * Shows a grid of menus from the fragment's "data" argument. The serializable list is copied into
 * a HomeAdapter and laid out by a two-column GridLayoutManager, which takes its span sizes from
 * GridSpanSizeLookup. When the list is empty, the info view shows a message instead.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FrameInfoBinding;
import app.ui.menu.HomeAdapter;
import structure.GridSpanSizeLookup;

/**
 * A two-column grid of menus (the "data" argument, a list of Menu): small tiles take one column,
 * full-width menus with their child rows take both (see GridSpanSizeLookup kind 3).
 */
public final class HomeGridScreen extends Fragment {

    public HomeAdapter adapter;
    public FrameInfoBinding binding;

    public HomeGridScreen() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrameInfoBinding.inflate(inflater, container);
        List<Object> menus = new ArrayList<>();
        Bundle args = getArguments();
        Serializable data = args != null ? args.getSerializable("data") : null;
        // A missing argument, or a value that is not a List, leaves the grid empty; the list's
        // elements are copied as they are, without type checks.
        if (data instanceof List) {
            menus.addAll((List<?>) data);
        }
        adapter = new HomeAdapter(requireActivity(), 4);
        adapter.setItems(menus);
        // Two columns, so a span size of 1 fills half a row and 2 fills all of it.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 3));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        if (menus.isEmpty()) {
            binding.infoView.showMessage("Empty!");
        } else {
            binding.infoView.hide();
        }
        // The binding's root frame is returned, so the grid and the info view are shown together.
        return binding.frameLayout;
    }
}
