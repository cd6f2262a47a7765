/*
 * Routes the main screen's two kinds of menu selection through MainActivity.
 * onNavigationItemSelected maps a navigation item id to a view pager page and shows or hides the
 * toolbar, reading the activity's binding, which must already be set. onValueSelected receives a
 * chosen Menu and checks its id first, then its type. Depending on the match, it starts a
 * destination activity with a bundle built from that Menu, shares the app, or starts
 * authorization.
 */
package app.main.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.ValueCallback;
import checks.Checks;
import app.navigation.NavigationItemCallback;
import app.ui.binding.MainBinding;
import app.utils.AndroidUtils;

import kh.gov.information.app.ui.about.activities.AboutActivity;
import kh.gov.information.app.ui.contacts.activities.ContactsActivity;
import kh.gov.information.app.ui.main.activities.MainActivity;
import kh.gov.information.app.ui.main.activities.WebViewActivity;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.activities.NewsListActivity;
import kh.gov.information.app.ui.pages.activities.LPagesActivity;
import kh.gov.information.app.ui.pages.activities.PagesActivity;
import kh.gov.information.app.ui.settings.SettingsActivity;
import kh.gov.information.app.ui.structure.activities.StructuresActivity;

public final class MainMenuListener implements NavigationItemCallback, ValueCallback {
    /**
     * The activity every branch acts on; it supplies the binding, the auth manager and the context
     * used to start activities.
     */
    public final MainActivity activity;

    public MainMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onNavigationItemSelected(MenuItem menuItem) {
        int defaultValue = MainActivity.DEFAULT_VALUE;

        MainActivity mainActivity = this.activity;
        Checks.checkNotNullParameter(mainActivity, "this$0");
        Checks.checkNotNullParameter(menuItem, "it");
        // Each navigation item shows its page in the view pager; only pages 0 and 2 keep the toolbar.
        switch (menuItem.getItemId()) {
            case 2131362300: {
                MainBinding toolbarBinding = mainActivity.binding;
                if (toolbarBinding != null) {
                    ((Toolbar) toolbarBinding.navHeaderBinding.toolbar).setVisibility(0);
                    MainBinding pagerBinding = mainActivity.binding;
                    if (pagerBinding != null) {
                        // The second argument asks the pager to scroll smoothly to the page
                        // instead of jumping to it.
                        pagerBinding.viewPager.setCurrentItem(0, true);
                        return;
                    }
                }
                // Reached only when binding is null, so the case ends in a throw instead of
                // changing pages; every case below repeats this pattern.
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2131362301: {
                MainBinding toolbarBinding = mainActivity.binding;
                if (toolbarBinding != null) {
                    ((Toolbar) toolbarBinding.navHeaderBinding.toolbar).setVisibility(8);
                    MainBinding pagerBinding = mainActivity.binding;
                    if (pagerBinding != null) {
                        pagerBinding.viewPager.setCurrentItem(3, true);
                        return;
                    }
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2131362302: {
                MainBinding toolbarBinding = mainActivity.binding;
                if (toolbarBinding != null) {
                    ((Toolbar) toolbarBinding.navHeaderBinding.toolbar).setVisibility(8);
                    MainBinding pagerBinding = mainActivity.binding;
                    if (pagerBinding != null) {
                        pagerBinding.viewPager.setCurrentItem(1, true);
                        return;
                    }
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2131362303: {
                MainBinding toolbarBinding = mainActivity.binding;
                if (toolbarBinding != null) {
                    ((Toolbar) toolbarBinding.navHeaderBinding.toolbar).setVisibility(0);
                    MainBinding pagerBinding = mainActivity.binding;
                    if (pagerBinding != null) {
                        pagerBinding.viewPager.setCurrentItem(2, true);
                        return;
                    }
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                MainBinding toolbarBinding = mainActivity.binding;
                if (toolbarBinding != null) {
                    ((Toolbar) toolbarBinding.navHeaderBinding.toolbar).setVisibility(8);
                    MainBinding pagerBinding = mainActivity.binding;
                    if (pagerBinding != null) {
                        pagerBinding.viewPager.setCurrentItem(4, true);
                        return;
                    }
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override // app.callbacks.ValueCallback
    public void onValueSelected(Object obj) {
        int defaultValue = MainActivity.DEFAULT_VALUE;
        MainActivity mainActivity = this.activity;
        Checks.checkNotNullParameter(mainActivity, "this$0");
        // Values that are not Menu instances are ignored. Ids are tested before types, so a menu
        // with id "2" and type "list" opens AboutActivity, not NewsListActivity.
        if (obj instanceof Menu) {
            Menu menu = (Menu) obj;
            if (Checks.areEqual(menu.getId(), "63")) {
                // Each MenuBundleInitializer call passes the Menu, the activity and a distinct
                // index from 0 to 5. The MenuArgsBundler calls pass the Menu and their own index,
                // 0 or 1.
                AndroidUtils.startActivityWithExtras(mainActivity, StructuresActivity.class, new MenuBundleInitializer(obj, mainActivity, 0));
            } else if (Checks.areEqual(menu.getId(), "69")) {
                AndroidUtils.startActivityWithExtras(mainActivity, ContactsActivity.class, new MenuBundleInitializer(obj, mainActivity, 1));
            } else if (Checks.areEqual(menu.getId(), "001")) {
                AndroidUtils.startActivityWithExtras(mainActivity, SettingsActivity.class, new MenuBundleInitializer(obj, mainActivity, 2));
            } else if (Checks.areEqual(menu.getId(), "002")) {
                AndroidUtils.startActivityWithExtras(mainActivity, WebViewActivity.class, new MenuBundleInitializer(obj, mainActivity, 3));
            } else if (Checks.areEqual(menu.getId(), "003")) {
                mainActivity.shareApp();
            } else if (Checks.areEqual(menu.getId(), "004")) {
                AndroidUtils.startActivityWithExtras(mainActivity, NewsListActivity.class, new MenuArgsBundler(obj, 0));
            } else if (!Checks.areEqual(menu.getId(), "005")) {
                if (!Checks.areEqual(menu.getId(), "006")) {
                    // For ids other than "005" and "006", id "2" opens AboutActivity. Otherwise
                    // the type decides, and any type other than "list" or "page" does nothing.
                    if (Checks.areEqual(menu.getId(), "2")) {
                        AndroidUtils.startActivityWithExtras(mainActivity, AboutActivity.class, new MenuArgsBundler(obj, 1));
                    } else if (Checks.areEqual(menu.getType(), "list")) {
                        AndroidUtils.startActivityWithExtras(mainActivity, NewsListActivity.class, new MenuBundleInitializer(obj, mainActivity, 4));
                    } else if (Checks.areEqual(menu.getType(), "page")) {
                        // A boolean resource picks LPagesActivity when true and PagesActivity when
                        // false; both receive the same bundle index 5.
                        Class<?> pagesActivityClass = mainActivity.getActivity().getResources().getBoolean(2131034117) ? LPagesActivity.class : PagesActivity.class;
                        AndroidUtils.startActivityWithExtras(mainActivity, pagesActivityClass, new MenuBundleInitializer(obj, mainActivity, 5));
                    }
                } else if (!mainActivity.getAuthManager().hasValidToken()) {
                    mainActivity.getAuthManager().startAuthorization(mainActivity);
                }
            }
        }
    }
}
