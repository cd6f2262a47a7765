/*
 * Holds helpers shared by the tests of the Live tab, including tests in other packages. openPage
 * selects the tab in the bottom bar, waits for the pager's adapter, moves to the requested page
 * and waits until a visible RecyclerView has rows. texts flattens any view tree into its non-empty
 * strings, parent before child.
 */
package kh.gov.information.app.ui.lives;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import host.AppHost;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.R;

/** Test steps shared by the live tests: the main screen's Live tab and the rows of its pages. */
public final class LivesTab {
    private LivesTab() {
    }

    /** From the app's start: taps Live in the bottom bar and shows the given page of its tabs, once its rows are in. */
    public static RecyclerView openPage(Activity main, int page) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_bar_item_4);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // The pager gets its adapter only after the tab is selected; calling setCurrentItem before
        // that would have no effect.
        AppHost.idleUntil(() -> pager.getAdapter() != null, 20000);
        // false skips the scroll animation, so the page becomes current at once.
        pager.setCurrentItem(page, false);
        // A one-element array lets the lambda hand the found list back out of the wait.
        RecyclerView[] list = new RecyclerView[1];
        // The search runs again on every pass, because pages may still be attaching; a child count
        // above zero means at least one row is laid out.
        AppHost.idleUntil(() -> (list[0] = shownList(pager)) != null && list[0].getChildCount() > 0, 20000);
        return list[0];
    }

    /** The texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Pre-order, so texts come parent before child and siblings left to right; empty texts are
     * dropped, and no visibility check is made.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * isShown requires the view and all its ancestors to be visible, so lists on pages that are
     * not showing are passed over; returns null when none is found.
     */
    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
