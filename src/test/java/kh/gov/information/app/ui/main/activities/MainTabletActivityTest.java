/*
 * Repeats the main-screen checks under the sw600dp qualifier, so launch starts MainTabletActivity
 * and the app uses tablet layouts. The shared steps come from MainActivityTest's static helpers.
 * The checks cover what differs on a tablet: page rows open LPagesActivity, row 003 opens a share
 * chooser, the bottom tabs map to different pages, a Chinese choice leaves the drawer text in
 * English, and the Twitter and Instagram buttons.
 */
package kh.gov.information.app.ui.main.activities;

import static kh.gov.information.app.ui.main.activities.MainActivityTest.assertOpens;
import static kh.gov.information.app.ui.main.activities.MainActivityTest.chooseLanguage;
import static kh.gov.information.app.ui.main.activities.MainActivityTest.drawerRowText;
import static kh.gov.information.app.ui.main.activities.MainActivityTest.signInFromDrawer;
import static kh.gov.information.app.ui.main.activities.MainActivityTest.tapDrawerRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import api.DepartmentLoader;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.about.activities.AboutActivity;
import kh.gov.information.app.ui.contacts.activities.ContactsActivity;
import kh.gov.information.app.ui.lives.LivesFragment;
import kh.gov.information.app.ui.news.activities.NewsListActivity;
import kh.gov.information.app.ui.pages.activities.LPagesActivity;
import kh.gov.information.app.ui.services.ServicesFragment;
import kh.gov.information.app.ui.settings.SettingsActivity;
import kh.gov.information.app.ui.structure.activities.StructuresActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import storage.LocalStorage;

/** The tablet main screen's jobs, from the app's start on a tablet. */
@RunWith(HostRunner.class)
@Config(qualifiers = "sw600dp")
public class MainTabletActivityTest {

    @Test
    public void drawerRowsOpenTheirScreens() {
        // The cast holds because, under sw600dp, launch starts the tablet main screen.
        MainTabletActivity main = (MainTabletActivity) AppHost.launch();
        main.findViewById(R.id.menu_button).performClick();
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.START));

        assertOpens(tapDrawerRow(main, "63"), StructuresActivity.class);
        assertEquals("69", tapDrawerRow(main, "69").getStringExtra("data"));
        assertOpens(tapDrawerRow(main, "001"), SettingsActivity.class);
        assertEquals("https://information.gov.kh/privacy", tapDrawerRow(main, "002").getStringExtra("url"));
        Intent bookmarks = tapDrawerRow(main, "004");
        assertOpens(bookmarks, NewsListActivity.class);
        assertEquals("-1", ((Department) bookmarks.getSerializableExtra("data")).getId());
        Intent about = tapDrawerRow(main, "2");
        assertOpens(about, AboutActivity.class);
        assertEquals("2", about.getStringExtra("data"));
        assertEquals("10", ((Department) tapDrawerRow(main, "10").getSerializableExtra("data")).getId());
        Intent page = tapDrawerRow(main, "20");
        assertOpens(page, LPagesActivity.class);
        assertEquals("20", ((Department) page.getSerializableExtra("department")).getId());
        // On the tablet, row 003 starts a share chooser.
        assertEquals(Intent.ACTION_CHOOSER, tapDrawerRow(main, "003").getAction());
    }

    @Test
    public void drawerSignInKeepsTheTokenAndSignsInOnce() throws Exception {
        signInFromDrawer(AppHost.launch());
    }

    @Test
    public void bottomTabsSwitchPagesAndToolbar() {
        MainTabletActivity main = (MainTabletActivity) AppHost.launch();
        // On the tablet, item 3 leads to page 2 (LivesFragment) and item 4 to page 3
        // (ServicesFragment), unlike the phone; the toolbar shows on the Live page and is gone on
        // Services.
        main.binding.bottomNavigationView.findViewById(R.id.nav_bar_item_3).performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f2") instanceof LivesFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        main.binding.bottomNavigationView.findViewById(R.id.nav_bar_item_4).performClick();
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f3") instanceof ServicesFragment);
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void languageSheetSwitchesTheNextScreen() {
        Activity chinese = chooseLanguage(AppHost.launch(), R.id.chineseLayout);
        assertEquals("zh", LocalStorage.getInstance(chinese).getString("lang"));
        // The language is stored as "zh", yet the row still reads "Structure".
        assertEquals("Structure", drawerRowText(chinese, "63"));
        Activity khmer = chooseLanguage(chinese, R.id.khmerLayout);
        assertEquals("km", LocalStorage.getInstance(khmer).getString("lang"));
        assertEquals("រចនាសម្ព័ន្ធ", drawerRowText(khmer, "63"));
    }

    @Test
    public void shareAndSocialLinksFireTheirIntents() {
        Activity main = AppHost.launch();
        main.findViewById(R.id.share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        main.findViewById(R.id.twitter).performClick();
        assertEquals("https://twitter.com/MinistryofInfo1", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.instagram).performClick();
        // The Instagram intent names com.instagram.android as its package, so only that app may
        // handle it.
        assertEquals("com.instagram.android", shadowOf(main).getNextStartedActivity().getPackage());
    }

    @Test
    public void outdatedAppShowsForceUpdateDialogThatOpensTheStore() throws Exception {
        Activity first = AppHost.launch();
        JSONObject settings = new JSONObject((String) DepartmentLoader.mInstance.json);
        settings.getJSONObject("setting").put("app_force_update", true).put("app_version", "22.0.0");
        // The same settings edit as in the phone test; the main screen started next reads it.
        DepartmentLoader.mInstance.json = settings.toString();

        Activity main = AppHost.start(first.getIntent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the market: link is checked here; the fallback to the web page is covered in the
        // phone test.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
    }
}
