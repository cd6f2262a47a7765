// Stand-in for Material NavigationBarView item-selected listener (void form, onItemSelected): bottom-nav selection.
package navigation;

import android.view.MenuItem;

public interface NavigationItemListener {
    void onItemSelected(MenuItem item);
}
