/*
 * Follows the main screen's Services menu to the provincial departments list and narrows it to the
 * Kep entry with DepartmentsActivityTest.search. It taps that entry and checks that the started
 * intent carries the department with id 52. It then starts that screen and waits for its content
 * rows.
 */
package kh.gov.information.app.ui.department.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import kh.gov.information.app.common.models.Department;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A department whose state is not "1" opens its detail screen, which shows its content rows. */
@RunWith(HostRunner.class)
public class DepartmentDetailActivityTest {

    @Test
    public void departmentTapOpensItsContentRows() {
        Activity main = AppHost.launch();
        Screen.tap(main, "Services");
        Activity list = Screen.tapAndFollow(main, "Provincial departments");
        Screen.waitFor(list, "មន្ទីរព័ត៌មានភ្នំពេញ");
        DepartmentsActivityTest.search(list, "Kep");
        // Kep only shows up after paging otherwise, so the search is what brings it into the list.
        Screen.waitFor(list, "មន្ទីរព័ត៌មានកែប");

        Screen.tap(list, "មន្ទីរព័ត៌មានកែប");
        Intent opened = Screen.opened(list);
        // The department travels as the Serializable extra "data".
        assertEquals("52", ((Department) opened.getSerializableExtra("data")).getId());
        Activity detail = AppHost.start(opened);

        assertTrue(detail instanceof DepartmentDetailActivity);
        Screen.waitFor(detail, "Serves the people of Kep province with local news.");
        assertTrue(Screen.texts(detail).contains("Kep office"));
    }
}
