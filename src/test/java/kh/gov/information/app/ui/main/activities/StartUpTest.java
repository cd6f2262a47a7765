/*
 * Launches the app and checks which main screen it reaches. On a phone this is MainActivity, whose
 * drawer must hold as many items as the "menus" array in the settings JSON kept by
 * DepartmentLoader. Under the sw600dp qualifier it is MainTabletActivity.
 */
package kh.gov.information.app.ui.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import api.DepartmentLoader;

import host.AppHost;

import kh.gov.information.app.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;
import org.robolectric.annotation.Config;

/** The app's start: the splash loads the settings from the server and opens the main screen. */
@RunWith(HostRunner.class)
public class StartUpTest {
    @Test
    public void phoneStartReachesMainScreenWithServedDrawer() throws Exception {
        Activity main = AppHost.launch();

        assertTrue(main instanceof MainActivity);
        // Counts the menus in the settings text the loader kept, so the drawer is compared with
        // what the server sent rather than with a fixed number.
        int served = new JSONObject((String) DepartmentLoader.mInstance.json).getJSONArray("menus").length();
        RecyclerView drawer = main.findViewById(R.id.recyclerView);
        // Requiring at least one menu keeps the equality below from passing when both counts are
        // zero.
        assertTrue(served > 0);
        assertEquals(served, drawer.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletStartReachesTabletMainScreen() {
        assertTrue(AppHost.launch() instanceof MainTabletActivity);
    }
}
