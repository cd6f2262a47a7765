/*
 * Tests the provincial departments list on a phone and on an sw600dp tablet. departmentsShown
 * counts the Department items in the adapter, and search types a word into the search view's box
 * and fires the search action. The phone test checks paging, 10 items and then 12 on page 2, and
 * that a search goes back to page 1 with one match.
 */
package kh.gov.information.app.ui.department.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Department;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The departments list of a "list" menu: a paged grid from the server, searched by a typed word. */
@RunWith(HostRunner.class)
public class DepartmentsActivityTest {

    static long departmentsShown(List<Object> items) {
        // Departments whose isLoading is true are not counted, and neither are items of other
        // types.
        return items.stream().filter(o -> o instanceof Department && !((Department) o).isLoading()).count();
    }

    static void search(Activity screen, String word) {
        // The search view's first child is taken to be its text box; the cast fails if the layout
        // puts anything else first.
        EditText box = (EditText) ((android.view.ViewGroup) screen.findViewById(R.id.searchView)).getChildAt(0);
        box.setText(word);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key would, so the
        // search starts without a keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void listPagesOnScrollAndFiltersByATypedWord() {
        Activity main = AppHost.launch();
        Screen.tap(main, "Services");
        DepartmentsActivity screen = (DepartmentsActivity) Screen.tapAndFollow(main, "Provincial departments");
        Screen.waitFor(screen, "មន្ទីរព័ត៌មានភ្នំពេញ");
        assertEquals(10, departmentsShown(screen.getAdapter().items));

        ((RecyclerView) screen.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        Screen.waitFor(screen, "មន្ទីរព័ត៌មានកែប");
        // The first page gave 10, so 12 means the second page added 2.
        assertEquals(12, departmentsShown(screen.getAdapter().items));
        assertEquals(2, screen.getPage());

        search(screen, "Kampot");
        // A single matching department ends the wait, which is limited to 20000.
        AppHost.idleUntil(() -> departmentsShown(screen.getAdapter().items) == 1, 20000);
        List<String> shown = Screen.texts(screen);
        assertTrue(shown.contains("មន្ទីរព័ត៌មានកំពត"));
        assertFalse(shown.contains("មន្ទីរព័ត៌មានភ្នំពេញ"));
        assertEquals(1, screen.getPage());
    }

    /**
     * With sw600dp the same menu item opens LDepartmentsActivity, which the cast below checks.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletListFiltersByATypedWord() {
        Activity main = AppHost.launch();
        Screen.tap(main, "Services");
        LDepartmentsActivity screen = (LDepartmentsActivity) Screen.tapAndFollow(main, "Provincial departments");
        Screen.waitFor(screen, "មន្ទីរព័ត៌មានភ្នំពេញ");

        search(screen, "Siem Reap");

        AppHost.idleUntil(() -> departmentsShown(screen.getAdapter().items) == 1, 20000);
        assertTrue(Screen.texts(screen).contains("មន្ទីរព័ត៌មានសៀមរាប"));
    }
}
