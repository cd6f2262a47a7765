/*
 * Supplies tab labels to TabLayoutMediator. When the target is a LanriMexListActivity, each tab
 * takes the title at its own position in that activity's tabTitles list.
 */
package U9;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kh.gov.information.app.ui.services.alcoholic.activities.LanriMexListActivity;

/**
 * Tab labelling strategy; kind 23 (applications list): tab i shows title i of the screen's
 * tabTitles.
 */
public final class CallbackDispatcher implements TabLayoutMediator.TabConfigurationStrategy {

    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // For any other target, the tabs are left without text.
        if (target instanceof LanriMexListActivity) {
            List titles = ((LanriMexListActivity) target).tabTitles;
            // A position outside the list leaves that tab unlabelled instead of throwing. For
            // example, tab 3 with only two titles stays unlabelled.
            if (position >= 0 && position < titles.size()) {
                tab.setText((String) titles.get(position));
            }
        }
    }
}
