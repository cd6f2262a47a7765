package kh.gov.information.app.ui.about.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The about drawer item: one tab per department of the about page, each with its content. */
@RunWith(HostRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsItsTabsWithContent() {
        Activity main = AppHost.launch();
        Activity about = Screen.tapAndFollow(main, "About");

        assertTrue(about instanceof AboutActivity);
        Screen.waitFor(about, "To inform the public with accurate news.");
        assertTrue(Screen.texts(about).containsAll(List.of("Mission", "History")));
    }
}
