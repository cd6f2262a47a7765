// Stand-in for Material NavigationBarView.OnItemSelectedListener (void form): bottom-nav selection.
package app.navigation;

import android.view.MenuItem;

public interface NavigationItemCallback {
    /**
     * Returns void, while Material's listener returns whether the item becomes selected.
     */
    void onNavigationItemSelected(MenuItem item);
}
