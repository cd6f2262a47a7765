/*
 * Checks the News tab's department grid. After the tab switch it waits for the child list of the
 * Units row, taps its first entry and expects NewsListActivity with department "11" in the "data"
 * extra, then taps the third entry and expects AlcoholicActivity. childList finds that list by
 * depth-first search, and tap clicks the bound PlainViewHolder at a position.
 */
package kh.gov.information.app.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.PlainViewHolder;
import app.ui.menu.HomeAdapter;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.main.activities.MainActivity;
import kh.gov.information.app.ui.main.models.Menu;
import kh.gov.information.app.ui.news.activities.NewsListActivity;
import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** News tab: the department grid from the settings; a tap routes by the menu's type. */
@RunWith(HostRunner.class)
public class NewsFragmentTest {
    @Test
    public void gridChildOpensDepartmentListAndRegisterOpensAlcoholServices() {
        MainActivity main = (MainActivity) AppHost.launch();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.nav_bar_item_3);
        // The grid is filled after the tab switch, so the view tree is polled for up to 20000 ms
        // before the list is read.
        AppHost.idleUntil(() -> childList(main.getWindow().getDecorView()) != null, 20000);
        RecyclerView units = childList(main.getWindow().getDecorView());

        tap(units, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), opened.getComponent().getClassName());
        // The department travels as a Serializable extra under "data", so the list screen must
        // read that key.
        Department department = (Department) opened.getSerializableExtra("data");
        assertEquals("11", department.getId());

        // register 20001 opens the alcohol-advertising services, as the tile listener does
        tap(units, 2);
        // Each tap's intent is popped before the next tap, so this reads only the start caused by
        // position 2.
        assertEquals(AlcoholicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tap(RecyclerView list, int position) {
        PlainViewHolder holder = (PlainViewHolder) list.findViewHolderForAdapterPosition(position);
        // A position with no bound holder, for example one off screen, fails here instead of with
        // a null pointer on the click.
        assertNotNull(holder);
        holder.binding.container.performClick();
    }

    /** The horizontal child list of the "Units" row (id 70) of the grid. */
    public static RecyclerView childList(View view) {
        // The list is recognised by its content, not by an id: first item menu "11" and exactly 3
        // items. If that row's menus change, childList returns null and the callers' waits run
        // out.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeAdapter) {
            HomeAdapter adapter = (HomeAdapter) ((RecyclerView) view).getAdapter();
            if (adapter.getItemCount() > 0 && adapter.items.get(0) instanceof Menu
                    && "11".equals(((Menu) adapter.items.get(0)).getId()) && adapter.getItemCount() == 3) {
                return (RecyclerView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = childList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
