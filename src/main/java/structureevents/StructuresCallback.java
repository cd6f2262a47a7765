/*
 * Reacts to the end of the structures load. It takes the Structure entries from DepartmentLoader's
 * items and stores a copy on the activity. It then either shows an empty message or builds a
 * ViewPager2 of pages with a tab strip titled by each structure. Nothing happens while the
 * activity's binding is null.
 */
package structureevents;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import api.DepartmentLoader;
import app.callbacks.ToggleCallback;
import app.ui.support.ContentBinding;
import kh.gov.information.app.common.models.structure.Structure;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.structure.activities.StructuresActivity;
import structure.StructureItemsFragment;

/**
 * Result of loading the structures list: each structure becomes a tab whose page is the grid of
 * its people (StructureItemsFragment with the structure as "data"); without any, the screen
 * shows a message.
 */
public final class StructuresCallback implements ToggleCallback {

    private final StructuresActivity activity;

    public StructuresCallback(StructuresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggled(boolean success) {
        // A null binding means there are no views to update, so the result is dropped.
        ContentBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        InfoView infoView = (InfoView) binding.infoView;
        final List<Structure> structures = new ArrayList<>();
        // On failure the list stays empty, so the screen shows the same message as for an empty
        // result.
        if (success) {
            Object items = DepartmentLoader.getInstance(activity).items;
            if (items instanceof List) {
                // Only Structure entries are taken; rows of other types in items are ignored.
                for (Object item : (List<?>) items) {
                    if (item instanceof Structure) {
                        structures.add((Structure) item);
                    }
                }
            }
        }
        // The activity always gets its own copy, empty on failure, so later changes to it do not
        // reach the pager's list.
        activity.structures = new ArrayList(structures);
        if (structures.isEmpty()) {
            infoView.showMessage("Empty!");
            return;
        }
        infoView.hide();
        ViewPager2 pager = (ViewPager2) binding.titleView;
        // The page adapter and the tab labels both read the same final local list, so page and tab
        // positions match.
        pager.setAdapter(new FragmentStateAdapter(activity) {
            @Override
            public Fragment createFragment(int position) {
                StructureItemsFragment fragment = new StructureItemsFragment();
                Bundle args = new Bundle();
                // The structure is passed as a Serializable, so the fragment can get it back from
                // its arguments when restored.
                args.putSerializable("data", structures.get(position));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return structures.size();
            }
        });
        // attach() throws when the pager has no adapter, which is why setAdapter runs first.
        new TabLayoutMediator((TabLayout) binding.actionView, pager,
                (tab, position) -> tab.setText(structures.get(position).getTitle())).attach();
    }
}
