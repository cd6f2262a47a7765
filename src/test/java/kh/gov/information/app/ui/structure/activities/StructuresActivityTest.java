/*
 * Launches the app through the host harness, taps the Structure drawer item and checks that a
 * StructuresActivity comes up, then reads its texts once the first person row has loaded. For each
 * of two people, it taps their row, checks that the fired Intent carries a User with the expected
 * id, starts that screen itself, and checks its title and one content row. It then backs out of
 * each screen in turn. Row labels are multi-line strings, so each expected text joins title, name
 * and any note with newlines.
 */
package kh.gov.information.app.ui.structure.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The structure drawer item: one tab per structure listing its people; a person opens with
 * their content rows. */
@RunWith(HostRunner.class)
public class StructuresActivityTest {

    @Test
    public void structureTabListsItsPeopleAndAPersonOpens() {
        Activity main = AppHost.launch();
        Activity structures = Screen.tapAndFollow(main, "Structure");
        assertTrue(structures instanceof StructuresActivity);
        // Waiting for the minister row first means the texts read next already include the loaded
        // people rows, not an empty list.
        Screen.waitFor(structures, "Minister\nH.E. Sok Dara");
        List<String> shown = Screen.texts(structures);
        assertTrue(shown.containsAll(List.of("Leadership", "Secretaries of State", "Secretary of State\nH.E. Chan Vibol\n(ប្រចាំការ)")));

        // Two people: each screen shows its own title and its own content rows from the server.
        String[][] people = {
            {"Secretary of State\nH.E. Chan Vibol\n(ប្រចាំការ)", "2261", "Secretary of State H.E. Chan Vibol", "user2261@information.gov.kh"},
            {"Minister\nH.E. Sok Dara", "226", "Minister H.E. Sok Dara", "H.E. Sok Dara serves as Minister of the Ministry of Information."}};
        for (String[] row : people) {
            Screen.tap(structures, row[0]);
            // The tap only records the Intent; the test starts the person screen itself through
            // AppHost.start.
            Intent opened = Screen.opened(structures);
            assertEquals(row[1], ((User) opened.getSerializableExtra("data")).getId());
            Activity person = AppHost.start(opened);
            assertTrue(Screen.texts(person).contains(row[2]));
            // The content row comes from the server and may arrive later, so it is waited for,
            // while the title is expected at once.
            Screen.waitFor(person, row[3]);
            Screen.tapIcon(person.getWindow().getDecorView(), person.getString(R.string.action_back));
            // Back on the person screen must finish it before the next row is tapped on the
            // structures screen.
            assertTrue(person.isFinishing());
        }
        Screen.tapIcon(structures.getWindow().getDecorView(), structures.getString(R.string.action_back));
        assertTrue(structures.isFinishing());
    }
}
