// Stand-in for Material TabLayoutMediator.TabConfigurationStrategy under the name tabs.ViewBinder: configures each tab.
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public interface ViewBinder extends TabLayoutMediator.TabConfigurationStrategy {
    void bindViewHolder(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        bindViewHolder(tab, position);
    }
}
