// Stand-in for Material TabLayoutMediator.TabConfigurationStrategy under the name items.DepartmentCategoriesBinding: names each tab.
package items;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public interface DepartmentCategoriesBinding extends TabLayoutMediator.TabConfigurationStrategy {
    void bindSubDepartment(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        bindSubDepartment(tab, position);
    }
}
