// Stand-in for Material TabLayout.AdapterChangeListener: links a ViewPager's adapter changes to a TabLayout.
package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * This stub only holds its fields, while Material's listener also refills the tabs when the
 * ViewPager's adapter changes.
 */
public class TabListener {
    public TabLayout tabLayout;
    public boolean autoRefresh;

    public TabListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
