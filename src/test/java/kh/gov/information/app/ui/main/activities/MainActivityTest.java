/*
 * Covers the phone main screen from launch: drawer rows, sign-in, bottom tabs, language, share and
 * social links, the force-update dialog and the full-screen ad. The drawer helpers find a row by
 * its Menu id among MainMenuAdapter's items, tap its container and read the next started intent
 * from the Robolectric shadow. MainTabletActivityTest reuses these helpers under tablet layouts. A
 * tap never starts a screen by itself; tests inspect the recorded intent, or start a fresh main
 * screen to see the effect of changed settings or a stored language.
 */
package kh.gov.information.app.ui.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.DepartmentLoader;

import app.login.AuthState;
import app.ui.dialogs.ImagePreviewDialog;
import app.ui.menu.MainMenuAdapter;

import com.google.android.gms.internal.ads.a3_2;

import host.AppHost;
import host.HostRunner;

import java.time.Duration;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.about.activities.AboutActivity;
import kh.gov.information.app.ui.contacts.activities.ContactsActivity;
import kh.gov.information.app.ui.e_learning.fragments.ELearningFragment;
import kh.gov.information.app.ui.home.HomeFragment;
import kh.gov.information.app.ui.lives.LivesFragment;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.NewsFragment;
import kh.gov.information.app.ui.news.activities.NewsListActivity;
import kh.gov.information.app.ui.pages.activities.PagesActivity;
import kh.gov.information.app.ui.services.ServicesFragment;
import kh.gov.information.app.ui.settings.SettingsActivity;
import kh.gov.information.app.ui.structure.activities.StructuresActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import storage.LocalStorage;

/** The phone main screen's jobs, from the app's start. */
@RunWith(HostRunner.class)
public class MainActivityTest {

    /** The drawer row of the menu with this id. */
    static View drawerRow(Activity main, String id) {
        // The cast assumes R.id.recyclerView on the main screen is the drawer list.
        RecyclerView drawer = main.findViewById(R.id.recyclerView);
        MainMenuAdapter adapter = (MainMenuAdapter) drawer.getAdapter();
        // Searches by menu id; findViewHolderForAdapterPosition returns null for a row that is not
        // laid out, so a row scrolled off screen fails with NullPointerException rather than the
        // AssertionError below.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (id.equals(((Menu) adapter.getItems().get(i)).getId())) {
                return drawer.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no drawer row " + id);
    }

    /** Taps the drawer row of the menu with this id and returns the screen it opens. */
    static Intent tapDrawerRow(Activity main, String id) {
        // getNextStartedActivity returns null when the tap started nothing, and some tests assert
        // exactly that.
        drawerRow(main, id).findViewById(R.id.container).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static String drawerRowText(Activity main, String id) {
        return ((TextView) drawerRow(main, id).findViewById(R.id.name)).getText().toString();
    }

    static void assertOpens(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Taps the drawer's Login (006): the sign-in's redirect comes back on request 1001, its code is
     * exchanged at the server and the token kept; a second tap starts no new sign-in.
     */
    static void signInFromDrawer(Activity main) throws Exception {
        // Clears earlier starts, so the requests read below come only from this tap.
        shadowOf(main).clearNextStartedActivities();
        drawerRow(main, "006").findViewById(R.id.container).performClick();
        ShadowActivity.IntentForResult auth = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, auth.requestCode);
        // The sign-in request intent is handed back as its own result data.
        shadowOf(main).receiveResult(auth.intent, Activity.RESULT_OK, auth.intent);
        AuthState state = ((BaseActivity) main).getAuthManager();
        // tokenType is an empty string until the code exchange finishes, so this waits for the
        // server round trip.
        AppHost.idleUntil(() -> !"".equals(state.tokenType), 20000);

        // The saved authState JSON must hold the same token under lastTokenResponse.access_token.
        String stored = state.getPreferences().getString("authState", null);
        assertTrue(((String) state.tokenType).startsWith("at-"));
        assertEquals(state.tokenType, new JSONObject(stored).getJSONObject("lastTokenResponse").getString("access_token"));
        // Once signed in, a second tap must start no activity for a result; null proves that.
        drawerRow(main, "006").findViewById(R.id.container).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void drawerSignInKeepsTheTokenAndSignsInOnce() throws Exception {
        signInFromDrawer(AppHost.launch());
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        Activity main = AppHost.launch();
        // Opening the drawer lays out its rows, so the row helpers can find them.
        main.findViewById(R.id.menu_button).performClick();
        assertTrue(((MainActivity) main).binding.drawerLayout.isDrawerOpen(Gravity.START));

        Intent structures = tapDrawerRow(main, "63");
        assertOpens(structures, StructuresActivity.class);
        assertEquals("Structure", structures.getStringExtra("title"));
        Intent contacts = tapDrawerRow(main, "69");
        assertOpens(contacts, ContactsActivity.class);
        assertEquals("69", contacts.getStringExtra("data"));
        assertOpens(tapDrawerRow(main, "001"), SettingsActivity.class);
        // The privacy row opens a screen with the page URL in the url extra.
        assertEquals("https://information.gov.kh/privacy", tapDrawerRow(main, "002").getStringExtra("url"));
        Intent bookmarks = tapDrawerRow(main, "004");
        assertOpens(bookmarks, NewsListActivity.class);
        // Bookmarks open the news list with a Department whose id is "-1".
        assertEquals("-1", ((Department) bookmarks.getSerializableExtra("data")).getId());
        Intent about = tapDrawerRow(main, "2");
        assertOpens(about, AboutActivity.class);
        assertEquals("2", about.getStringExtra("data"));
        Intent list = tapDrawerRow(main, "10");
        assertOpens(list, NewsListActivity.class);
        assertEquals("10", ((Department) list.getSerializableExtra("data")).getId());
        Intent page = tapDrawerRow(main, "20");
        assertOpens(page, PagesActivity.class);
        assertEquals("20", ((Department) page.getSerializableExtra("department")).getId());
        // Row 005 starts no activity, while 006, the sign-in row, does start one.
        assertEquals(null, tapDrawerRow(main, "005"));
        assertNotNull(tapDrawerRow(main, "006"));
    }

    @Test
    public void bottomTabsSwitchPagesAndToolbar() {
        MainActivity main = (MainActivity) AppHost.launch();
        // positions[i] is the pager page and pages[i] the fragment class expected for tabs[i]; the
        // item ids do not follow page order, for example nav_bar_item_3 leads to page 1.
        int[] tabs = {R.id.nav_bar_item_3, R.id.nav_bar_item_4, R.id.nav_bar_item_2, R.id.nav_bar_item_5, R.id.nav_bar_item_1};
        Class<?>[] pages = {NewsFragment.class, LivesFragment.class, ServicesFragment.class, ELearningFragment.class, HomeFragment.class};
        int[] positions = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.binding.bottomNavigationView.findViewById(tabs[i]).performClick();
            assertEquals(positions[i], main.binding.viewPager.getCurrentItem());
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which
            // here equals the position.
            assertTrue(pages[i].isInstance(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + positions[i])));
            // The toolbar shows only on pages 0 and 2.
            boolean toolbar = positions[i] == 0 || positions[i] == 2;
            assertEquals(toolbar, main.findViewById(R.id.toolbar).getVisibility() == View.VISIBLE);
        }
    }

    /** Opens the language sheet and taps one of its rows; returns the screen that follows. */
    static Activity chooseLanguage(Activity main, int row) {
        main.findViewById(R.id.language).performClick();
        // The language sheet is the latest dialog; tapping a row must also dismiss it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(row).performClick();
        assertFalse(sheet.isShowing());
        // The language applies to screens created after the choice, so the same intent is started
        // again to get a new main screen.
        return AppHost.start(main.getIntent());
    }

    @Test
    public void languageSheetSwitchesTheNextScreen() {
        Activity main = AppHost.launch();
        Activity khmer = chooseLanguage(main, R.id.khmerLayout);
        // The chosen code is kept in LocalStorage under "lang".
        assertEquals("km", LocalStorage.getInstance(main).getString("lang"));
        assertEquals("រចនាសម្ព័ន្ធ", drawerRowText(khmer, "63"));
        assertEquals("ទំព័រដើម", ((TextView) khmer.findViewById(R.id.nav_bar_item_1)).getText().toString());
        Activity english = chooseLanguage(khmer, R.id.englishLayout);
        assertEquals("en", LocalStorage.getInstance(main).getString("lang"));
        assertEquals("Structure", drawerRowText(english, "63"));
        assertEquals("Home", ((TextView) english.findViewById(R.id.nav_bar_item_1)).getText().toString());
    }

    @Test
    public void shareAndSocialLinksFireTheirIntents() {
        Activity main = AppHost.launch();
        main.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the Play Store page link built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        // Without the Facebook app the page opens on the web; with it, in the app.
        main.findViewById(R.id.facebook).performClick();
        assertEquals("https", shadowOf(main).getNextStartedActivity().getData().getScheme());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Once com.facebook.katana is installed in the shadow package manager, the same button
        // switches to the fb scheme.
        shadowOf(main.getPackageManager()).installPackage(facebook);
        main.findViewById(R.id.facebook).performClick();
        assertEquals("fb", shadowOf(main).getNextStartedActivity().getData().getScheme());
        main.findViewById(R.id.telegram).performClick();
        assertEquals("t.me", shadowOf(main).getNextStartedActivity().getData().getHost());
        main.findViewById(R.id.tiktok).performClick();
        Intent tiktok = shadowOf(main).getNextStartedActivity();
        assertEquals("www.tiktok.com", tiktok.getData().getHost());
        // The TikTok intent names no package, so any handler of the link may open it.
        assertEquals(null, tiktok.getPackage());
        main.findViewById(R.id.youtube).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void outdatedAppShowsForceUpdateDialogThatOpensTheStore() throws Exception {
        Activity first = AppHost.launch();
        // Edits the settings JSON that DepartmentLoader keeps after the first launch, turning
        // force update on with a version the app counts as newer than its own, so the next main
        // screen reads the change.
        JSONObject settings = new JSONObject((String) DepartmentLoader.mInstance.json);
        settings.getJSONObject("setting").put("app_force_update", true).put("app_version", "22.0.0");
        DepartmentLoader.mInstance.json = settings.toString();

        Activity main = AppHost.start(first.getIntent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("A new version is available.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work, so the store intent has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first attempt uses the market: scheme.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        // A device without a store app gets the store's web page.
        String link = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        // With checkActivities(true), starting an intent that nothing resolves fails; only the
        // browser is registered, and only for the web link, so the market: attempt fails and the
        // app falls back to the https page.
        shadowOf(main.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(link, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void fullScreenAdShowsAndClosesAfterThreeSeconds() {
        AppHost.launch();
        Ad ad = (Ad) a3_2.l.g;
        assertEquals("https://ads.example/4", ad.getLinkTo());
        // its image comes from the stand-in server
        assertEquals(System.getProperty("api.base.url") + "files/ad.png", ad.getImageUrl());

        // A main screen built after launch shows the ad dialog, tagged AD_DIALOG.
        FragmentActivity main = (FragmentActivity) AppHost.start(Robolectric.buildActivity(MainActivity.class).getIntent());
        AppHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("AD_DIALOG") != null, 20000);
        ImagePreviewDialog shown = (ImagePreviewDialog) main.getSupportFragmentManager().findFragmentByTag("AD_DIALOG");
        // Tapping the ad image opens the ad's link.
        shown.imageView.performClick();
        assertEquals("https://ads.example/4", shadowOf(main).getNextStartedActivity().getDataString());
        // Advancing the main looper's clock by three seconds runs the timed dismissal, after which
        // the fragment is gone and its dialog no longer showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("AD_DIALOG"));
        assertFalse(shown.getDialog() != null && shown.getDialog().isShowing());
    }
}
