package kh.gov.information.app.ui.structure.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import api.DepartmentLoader;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The structure drawer item: one tab per structure listing its people; a person opens. */
@RunWith(HostRunner.class)
public class StructuresActivityTest {

    @Test
    public void structureTabListsItsPeopleAndAPersonOpens() {
        Activity main = AppHost.launch();
        Activity structures = Screen.tapAndFollow(main, "Structure");
        assertTrue(structures instanceof StructuresActivity);
        Screen.waitFor(structures, "Minister\nH.E. Sok Dara");
        List<String> shown = Screen.texts(structures);
        assertTrue(shown.containsAll(List.of("Leadership", "Secretaries of State", "Secretary of State\nH.E. Chan Vibol\n(ប្រចាំការ)")));

        Screen.tap(structures, "Secretary of State\nH.E. Chan Vibol\n(ប្រចាំការ)");
        Intent opened = Screen.opened(structures);
        assertEquals("2261", ((User) opened.getSerializableExtra("data")).getId());
        DepartmentLoader.getInstance(structures).user = null;
        Activity person = AppHost.start(opened);

        assertTrue(Screen.texts(person).contains("Secretary of State H.E. Chan Vibol"));
        AppHost.idleUntil(() -> DepartmentLoader.getInstance(person).user instanceof User, 20000);
        assertEquals("2261", ((User) DepartmentLoader.getInstance(person).user).getId());

        Screen.tapIcon(person.getWindow().getDecorView(), person.getString(R.string.action_back));
        assertTrue(person.isFinishing());
        Screen.tapIcon(structures.getWindow().getDecorView(), structures.getString(R.string.action_back));
        assertTrue(structures.isFinishing());
    }
}
