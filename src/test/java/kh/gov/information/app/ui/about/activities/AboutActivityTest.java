/*
 * Opens the about screen from the main screen's "About" item. Once the mission text has loaded, it
 * checks that the tab names and block texts are shown and that no row shows a raw block type or an
 * address.
 */
package kh.gov.information.app.ui.about.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The about drawer item: one tab per department of the about page, each with its blocks'
 * own text. */
@RunWith(HostRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsItsTabsWithContent() {
        Activity main = AppHost.launch();
        Activity about = Screen.tapAndFollow(main, "About");

        assertTrue(about instanceof AboutActivity);
        // Waits for one block's text, which appears only once the about content has loaded, before
        // all shown texts are read.
        Screen.waitFor(about, "To inform the public with accurate news.");
        List<String> shown = Screen.texts(about);
        assertTrue(shown.containsAll(List.of("Mission", "History", "Accurate news", "Public service media", "Media literacy")));
        // Each row shows its block's own text: no block type as a label, no image address.
        assertTrue(shown.stream().noneMatch(text -> List.of("paragraph", "list", "image").contains(text) || text.contains("://")));
    }
}
