/*
 * Routes the tablet main screen's navigation. Bottom-bar selections switch the view pager page and
 * show or hide the toolbar. Menu selections open the matching screen with extras built by
 * MenuBundleInitializer or MenuArgsBundler. Both callbacks read the held activity's binding or
 * auth manager, so they must fire only after binding is set; an unset binding throws an
 * uninitialized-property error. Menu routing tests fixed ids first, then falls back to the menu
 * type, and the first match wins.
 */
package app.main.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.MainBinding;
import app.callbacks.ValueCallback;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationItemListener;
import app.utils.AndroidUtils;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.about.activities.AboutActivity;
import kh.gov.information.app.ui.contacts.activities.ContactsActivity;
import kh.gov.information.app.ui.main.activities.MainTabletActivity;
import kh.gov.information.app.ui.main.activities.WebViewActivity;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.activities.NewsListActivity;
import kh.gov.information.app.ui.pages.activities.LPagesActivity;
import kh.gov.information.app.ui.pages.activities.PagesActivity;
import kh.gov.information.app.ui.settings.SettingsActivity;
import kh.gov.information.app.ui.structure.activities.StructuresActivity;

public final class TabletNavigationHandler implements NavigationItemListener, ValueCallback {
    public final MainTabletActivity activity;

    public TabletNavigationHandler(MainTabletActivity mainTabletActivity) {
        this.activity = mainTabletActivity;
    }

    /**
     * Maps the four known item ids to pages 0 through 3 and any other id to page 4, with a smooth
     * scroll. The toolbar is shown on pages 0 and 2 and hidden on pages 1, 3 and 4; for example,
     * item 2 hides it and moves to page 1.
     */
    @Override
    public void onItemSelected(MenuItem menuItem) {
        int i = MainTabletActivity.INITIAL_POSITION;
        MainTabletActivity mainTabletActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_bar_item_1) {

            // Each branch reads binding twice, once for the toolbar and once for the pager, and
            // either read throws if binding was never set. The toolbar changes before the page
            // does.
            MainBinding mainBinding = mainTabletActivity.binding;
            if (mainBinding != null) {
                ((Toolbar) mainBinding.navHeaderBinding.toolbar).setVisibility(View.VISIBLE);
                MainBinding mainBinding2 = mainTabletActivity.binding;
                if (mainBinding2 != null) {
                    mainBinding2.viewPager.setCurrentItem(0, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


        } else if (itemId == R.id.nav_bar_item_2) {

            MainBinding mainBinding3 = mainTabletActivity.binding;
            if (mainBinding3 != null) {
                ((Toolbar) mainBinding3.navHeaderBinding.toolbar).setVisibility(View.GONE);
                MainBinding mainBinding4 = mainTabletActivity.binding;
                if (mainBinding4 != null) {
                    mainBinding4.viewPager.setCurrentItem(1, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        } else if (itemId == R.id.nav_bar_item_3) {

            MainBinding mainBinding5 = mainTabletActivity.binding;
            if (mainBinding5 != null) {
                ((Toolbar) mainBinding5.navHeaderBinding.toolbar).setVisibility(View.VISIBLE);
                MainBinding mainBinding6 = mainTabletActivity.binding;
                if (mainBinding6 != null) {
                    mainBinding6.viewPager.setCurrentItem(2, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (itemId == R.id.nav_bar_item_4) {

            MainBinding mainBinding7 = mainTabletActivity.binding;
            if (mainBinding7 != null) {
                ((Toolbar) mainBinding7.navHeaderBinding.toolbar).setVisibility(View.GONE);
                MainBinding mainBinding8 = mainTabletActivity.binding;
                if (mainBinding8 != null) {
                    mainBinding8.viewPager.setCurrentItem(3, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {

            // Fallback for every id not matched above, so a bar item without its own branch lands
            // on page 4 with the toolbar hidden.
            MainBinding mainBinding9 = mainTabletActivity.binding;
            if (mainBinding9 != null) {
                ((Toolbar) mainBinding9.navHeaderBinding.toolbar).setVisibility(View.GONE);
                MainBinding mainBinding10 = mainTabletActivity.binding;
                if (mainBinding10 != null) {
                    mainBinding10.viewPager.setCurrentItem(4, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


        }
    }

    /**
     * Any value that is not a Menu is ignored. Fixed ids are matched by string equality in order,
     * then the type field decides, and a menu whose id and type match nothing causes no action.
     */
    @Override
    public void onValueSelected(Object obj) {
        int i = MainTabletActivity.INITIAL_POSITION;
        MainTabletActivity mainTabletActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainTabletActivity, "this$0");
        if (obj instanceof Menu) {
            Menu menu = (Menu) obj;
            if (Intrinsics.areEqual(menu.getId(), "63")) {
                // Each startActivityWithExtras call passes a bundler whose type code chooses the
                // extras; here it is 0, which puts only the localized title.
                AndroidUtils.startActivityWithExtras(mainTabletActivity, StructuresActivity.class, new MenuBundleInitializer(obj, mainTabletActivity, 0));
                return;
            }
            if (Intrinsics.areEqual(menu.getId(), "69")) {
                AndroidUtils.startActivityWithExtras(mainTabletActivity, ContactsActivity.class, new MenuBundleInitializer(obj, mainTabletActivity, 1));
                return;
            }
            if (Intrinsics.areEqual(menu.getId(), "001")) {
                AndroidUtils.startActivityWithExtras(mainTabletActivity, SettingsActivity.class, new MenuBundleInitializer(obj, mainTabletActivity, 2));
                return;
            }
            if (Intrinsics.areEqual(menu.getId(), "002")) {
                // Type 3 adds the fixed privacy page address as "url" alongside the title.
                AndroidUtils.startActivityWithExtras(mainTabletActivity, WebViewActivity.class, new MenuBundleInitializer(obj, mainTabletActivity, 3));
                return;
            }
            if (Intrinsics.areEqual(menu.getId(), "003")) {
                mainTabletActivity.shareApp();
                return;
            }
            if (Intrinsics.areEqual(menu.getId(), "004")) {
                // MenuArgsBundler type 2 packs a Department with id "-1", so the news list opens
                // for a synthetic department rather than one keyed by the menu id.
                AndroidUtils.startActivityWithExtras(mainTabletActivity, NewsListActivity.class, new MenuArgsBundler(obj, 2));
                return;
            }
            // Id "005" stops here with no action, so it never reaches the type checks below.
            if (Intrinsics.areEqual(menu.getId(), "005")) {
                return;
            }
            if (Intrinsics.areEqual(menu.getId(), "006")) {
                // Authorization starts only when the auth manager lacks a valid token; with a
                // valid token the tap does nothing.
                if (!mainTabletActivity.getAuthManager().hasValidToken()) {
                    mainTabletActivity.getAuthManager().startAuthorization(mainTabletActivity);
                    return;
                }
                return;
            } else if (Intrinsics.areEqual(menu.getId(), "2")) {
                // MenuArgsBundler type 3 falls to its default branch and puts the menu id and name
                // as "data" and "title".
                AndroidUtils.startActivityWithExtras(mainTabletActivity, AboutActivity.class, new MenuArgsBundler(obj, 3));
                return;
            } else if (Intrinsics.areEqual(menu.getType(), "list")) {
                // Type 4 packs a Department with the real menu id and "is_grid" false.
                AndroidUtils.startActivityWithExtras(mainTabletActivity, NewsListActivity.class, new MenuBundleInitializer(obj, mainTabletActivity, 4));
                return;
            } else if (Intrinsics.areEqual(menu.getType(), "page")) {
                // A boolean resource picks between two page screens, and both receive a Department
                // under the "department" key from type 5.
                Class<?> cls = mainTabletActivity.getActivity().getResources().getBoolean(2131034117) ? LPagesActivity.class : PagesActivity.class;
                AndroidUtils.startActivityWithExtras(mainTabletActivity, cls, new MenuBundleInitializer(obj, mainTabletActivity, 5));
                return;
            } else {
                return;
            }


        }
    }
}
