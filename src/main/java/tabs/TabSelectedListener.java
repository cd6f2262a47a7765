/*
 * Remembers the currently selected tab of a TabLayout and forgets it when that tab is unselected.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab hook of the lives tabs: keeps the selected tab; all instances are equal, so the tab strip
 * registers it only once.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public TabLayout.Tab selected;

    public TabSelectedListener() {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selected = tab;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Clears only when the unselected tab is the remembered one, so a late unselect after a
        // new selection does not erase it.
        if (selected == tab) {
            selected = null;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        selected = tab;
    }

    @Override
    public boolean equals(Object other) {
        // All instances are equal, so TabLayout's contains check drops a second registration and a
        // remove with any instance removes the registered one. hashCode is constant to match.
        return other instanceof TabSelectedListener;
    }

    @Override
    public int hashCode() {
        return TabSelectedListener.class.hashCode();
    }
}
