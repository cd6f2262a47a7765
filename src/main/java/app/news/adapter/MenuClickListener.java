/*
 * Handles taps on home menu entries by choosing a target activity and an extras builder, then
 * handing both to AndroidUtils.startActivityWithExtras with the host HomeAdapter's activity.
 * Variant 0 routes on the menu's type string and picks the large-screen L* activity when the
 * is_large_screen boolean resource is true. Variant 1 always opens the departments screen with the
 * whole Menu. The extras builders run later against the launch Bundle, so they keep the menu and
 * adapter they were built with.
 */
package app.news.adapter;

import android.app.Activity;
import android.view.View;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.ui.department.activities.DepartmentsActivity;
import kh.gov.information.app.ui.department.activities.LDepartmentsActivity;
import kh.gov.information.app.ui.e_library.activities.ELibraryActivity;
import kh.gov.information.app.ui.main.activities.LWebViewActivity;
import kh.gov.information.app.ui.main.activities.WebViewActivity;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.activities.LNewsListActivity;
import kh.gov.information.app.ui.news.activities.NewsListActivity;
import kh.gov.information.app.ui.pages.activities.LPagesActivity;
import kh.gov.information.app.ui.pages.activities.PagesActivity;
import kh.gov.information.app.ui.services.activities.ScanActivity;
import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;

import app.base.BaseAdapter;

import app.ui.menu.HomeAdapter;

import app.utils.AndroidUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 or 1, fixed by which constructor is used; any value other than 0 takes the departments
     * route.
     */
    public final int variant;
    public final HomeAdapter host;
    public final Menu menu;

    /**
     * Adapter-first argument order selects variant 1.
     */
    public MenuClickListener(HomeAdapter homeAdapter, Menu menu) {
        this.variant = 1;
        this.host = homeAdapter;
        this.menu = menu;
    }

    /**
     * Menu-first argument order selects variant 0.
     */
    public MenuClickListener(Menu menu, HomeAdapter homeAdapter) {
        this.variant = 0;
        this.menu = menu;
        this.host = homeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Class cls;
                Function1 extrasBuilder;
                Menu menu = this.menu;
                HomeAdapter adapter = this.host;
                // Intrinsics.areEqual is null-safe, so a menu with a null type matches none of the
                // checks below and reaches the final else, which opens the news list without grid
                // layout.
                boolean areEqual = Intrinsics.areEqual(menu.getType(), "news");
                Activity activity = adapter.activity;
                // news, tv and radio skip this block and open the pages screen with the full
                // Department tree from DepartmentExtrasBuilder variant 0.
                if (!areEqual && !Intrinsics.areEqual(menu.getType(), "tv") && !Intrinsics.areEqual(menu.getType(), "radio")) {
                    if (Intrinsics.areEqual(menu.getType(), "scan")) {
                        AndroidUtils.startActivityWithExtras(activity, ScanActivity.class, new PageExtrasBuilder(menu, adapter, 0));
                        return;
                    }
                    if (Intrinsics.areEqual(menu.getType(), "register")) {
                        // Only id 20001 opens AlcoholicActivity; any other register entry returns
                        // without starting anything.
                        if (Intrinsics.areEqual(menu.getId(), "20001")) {
                            AndroidUtils.startActivityAnimated(activity, AlcoholicActivity.class);
                            return;
                        }
                        return;
                    }
                    if (Intrinsics.areEqual(menu.getType(), "web")) {
                        if (activity.getResources().getBoolean(R.bool.is_large_screen)) {
                            // PageExtrasBuilder variant 1 supplies the title and the url of the
                            // first data entry.
                            AndroidUtils.startActivityWithExtras(activity, LWebViewActivity.class, new PageExtrasBuilder(menu, adapter, 1));
                        } else {
                            AndroidUtils.startActivityWithExtras(activity, WebViewActivity.class, new PageExtrasBuilder(menu, adapter, 1));
                        }
                        return;
                    } else if (Intrinsics.areEqual(menu.getType(), "list")) {
                        if (activity.getResources().getBoolean(R.bool.is_large_screen)) {
                            cls = LDepartmentsActivity.class;
                            // The list route passes the Menu itself as "data".
                            extrasBuilder = new DepartmentExtrasBuilder(menu, 1);
                        } else {
                            cls = DepartmentsActivity.class;
                            extrasBuilder = new DepartmentExtrasBuilder(menu, 1);
                        }
                    } else if (Intrinsics.areEqual(menu.getType(), "link")) {
                        // Expects at least one data entry; the URL is opened through
                        // AndroidUtils.openUrl rather than an in-app screen.
                        String url = ((Data) menu.getData().get(0)).getUrl();
                        AndroidUtils.openUrl(activity, url);
                        return;
                    } else if (Intrinsics.areEqual(menu.getType(), "display_list")) {
                        if (activity.getResources().getBoolean(R.bool.is_large_screen)) {
                            cls = LNewsListActivity.class;
                            // Variant 2 sends a Department with is_grid false.
                            extrasBuilder = new PageExtrasBuilder(menu, adapter, 2);
                        } else {
                            cls = NewsListActivity.class;
                            extrasBuilder = new PageExtrasBuilder(menu, adapter, 2);
                        }
                    } else if (Intrinsics.areEqual(menu.getType(), "lib")) {
                        // ELibraryActivity gets only a title and has no large-screen counterpart
                        // here.
                        AndroidUtils.startActivityWithExtras(activity, ELibraryActivity.class, new PageExtrasBuilder(menu, adapter, 3));
                        return;
                    } else if (Intrinsics.areEqual(menu.getType(), "book")) {
                        if (activity.getResources().getBoolean(R.bool.is_large_screen)) {
                            cls = LNewsListActivity.class;
                            // book and grid both set is_grid true, through variants 4 and 5.
                            extrasBuilder = new PageExtrasBuilder(menu, adapter, 4);
                        } else {
                            cls = NewsListActivity.class;
                            extrasBuilder = new PageExtrasBuilder(menu, adapter, 4);
                        }
                    } else if (Intrinsics.areEqual(menu.getType(), "grid")) {
                        if (activity.getResources().getBoolean(R.bool.is_large_screen)) {
                            cls = LNewsListActivity.class;
                            extrasBuilder = new PageExtrasBuilder(menu, adapter, 5);
                        } else {
                            cls = NewsListActivity.class;
                            extrasBuilder = new PageExtrasBuilder(menu, adapter, 5);
                        }
                    } else if (activity.getResources().getBoolean(R.bool.is_large_screen)) {
                        // Every unrecognised type lands here, with is_grid false from variant 6.
                        cls = LNewsListActivity.class;
                        extrasBuilder = new PageExtrasBuilder(menu, adapter, 6);
                    } else {
                        cls = NewsListActivity.class;
                        extrasBuilder = new PageExtrasBuilder(menu, adapter, 6);
                    }
                } else if (activity.getResources().getBoolean(R.bool.is_large_screen)) {
                    cls = LPagesActivity.class;
                    extrasBuilder = new DepartmentExtrasBuilder(menu, 0);
                } else {
                    cls = PagesActivity.class;
                    extrasBuilder = new DepartmentExtrasBuilder(menu, 0);
                }
                // Shared launch for the branches that set cls and extrasBuilder; branches that
                // start something themselves return before this.
                AndroidUtils.startActivityWithExtras(activity, cls, extrasBuilder);
                return;
            }
            default: {
                BaseAdapter adapter = this.host;
                Menu menu = this.menu;
                Activity activity = adapter.activity;
                // Variant 1 puts the Menu under "data", just as the list route does.
                AndroidUtils.startActivityWithExtras(activity,
                        activity.getResources().getBoolean(R.bool.is_large_screen) ? LDepartmentsActivity.class
                        : DepartmentsActivity.class, new DepartmentExtrasBuilder(menu, 2));
                return;
            }
        }
    }
}
