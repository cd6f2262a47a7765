/*
 * Checks the services tab of the main screen against the ads and menus that DepartmentLoader holds
 * as raw JSON strings. The slider's item count must match the ads array, and it must advance by
 * itself. The grid must show one row per menu entry. The row whose menu type is "scan" must open
 * ScanActivity with that row's title. The expected values are read from the loader at run time
 * rather than hard-coded, so the test follows whatever the server returns.
 */
package kh.gov.information.app.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.DepartmentLoader;

import host.AppHost;
import host.HostRunner;

import java.time.Duration;

import kh.gov.information.app.R;
import kh.gov.information.app.helpers.bannerslider.Slider;
import kh.gov.information.app.ui.services.activities.ScanActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The services tab of the main screen: the served ads in the slider, the served menus in the grid. */
@RunWith(HostRunner.class)
public class ServicesFragmentTest {
    @Test
    public void servicesTabShowsSliderAndGridAndRoutesATap() throws Exception {
        Activity main = AppHost.launch();
        // The second bottom-navigation item switches to the services tab. The slider only exists
        // after that tab's layout has been inflated, hence the wait.
        main.findViewById(R.id.nav_bar_item_2).performClick();
        AppHost.idleUntil(() -> main.findViewById(R.id.slider) != null, 20000);

        Slider slider = main.findViewById(R.id.slider);
        // At least two ads are needed, or the slider could not move on and the auto-advance check
        // below would prove nothing.
        int ads = new JSONArray((String) DepartmentLoader.mInstance.adsJson).length();
        assertTrue(ads > 1);
        assertEquals(ads, slider.getAdapter().getItemCount());
        assertEquals(0, slider.getCurrentPosition());
        // Advancing the main looper's clock by three seconds must move the slider from position 0
        // to 1, so its auto-advance interval must be no longer than three seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, slider.getCurrentPosition());

        // The menus live under the "data" key of an object, unlike the ads, which are a bare
        // array.
        JSONArray menus = new JSONObject((String) DepartmentLoader.mInstance.menusJson).getJSONArray("data");
        RecyclerView grid = (RecyclerView) ((ViewGroup) slider.getParent()).findViewById(R.id.recyclerView);
        // The child count is compared with the number of menus, so every menu row must be laid out
        // at once, with no recycling off screen.
        assertEquals(menus.length(), grid.getChildCount());
        // scan starts at -1 and keeps the last index whose type is "scan". If no menu has that
        // type, getChildAt(-1) finds no row and the test fails there.
        int scan = -1;
        for (int i = 0; i < menus.length(); i++) {
            if ("scan".equals(menus.getJSONObject(i).getString("type"))) {
                scan = i;
            }
        }
        View row = grid.getChildAt(scan);
        String title = ((TextView) row.findViewById(R.id.txt_name)).getText().toString();
        // The click goes to the item_layout inside the row, which holds the listener, and not to
        // the row itself.
        row.findViewById(R.id.item_layout).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), opened.getComponent().getClassName());
        // The title extra must equal the text shown on the tapped row.
        assertEquals(title, opened.getStringExtra("title"));
    }
}
