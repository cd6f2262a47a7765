/*
 * Drives the E-learning tab from the app's launch. openELearning taps the tab by its caption, and
 * openCourse taps a course tile and starts the lesson screen its intent names. find, collect and
 * texts read shown views of the window by predicate or by id. Waits go through AppHost.idleUntil
 * with a 20000 limit, since grades, courses and lessons arrive after the screen is built. The
 * tests cover switching grades, the phone and tablet lesson lists, the first lesson's web content
 * and the education TV button.
 */
package kh.gov.information.app.ui.e_learning.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import host.AppHost;
import host.HostRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.e_learning.activities.LLessonListActivity;
import kh.gov.information.app.ui.e_learning.activities.LessonListActivity;
import kh.gov.information.app.ui.e_learning.models.Course;
import kh.gov.information.app.ui.lives.activities.TVChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** E-learning from the app's start: the E-learning tab, a grade's courses, a course's lessons. */
@RunWith(HostRunner.class)
public class ELearningFragmentTest {

    @Test
    public void aGradeListsItsCoursesACourseItsLessonsAndTheFirstLessonLoads() {
        Activity main = openELearning();
        // Grade 7's courses are shown first, so the test waits for one of them before changing the
        // grade.
        AppHost.idleUntil(() -> texts(main, R.id.titleText).contains("Khmer 7"), 20000);
        // The second grade of the tab (Grade 8) lists its own courses.
        ((Spinner) find(main, v -> v instanceof Spinner).get(0)).setSelection(1);
        // setSelection(1) picks the spinner's second entry; its courses replace the old ones, so
        // the list then holds exactly Grade 8's two.
        AppHost.idleUntil(() -> texts(main, R.id.titleText).contains("Khmer 8"), 20000);
        assertEquals(Arrays.asList("Khmer 8", "Mathematics 8"), texts(main, R.id.titleText));

        Activity lessons = openCourse(main, "Khmer 8", LessonListActivity.class);
        assertEquals(Arrays.asList("Lesson 5: Poetry", "Lesson 6: Geometry"), texts(lessons, R.id.title));
        // Lesson 5's first content is a YouTube embed, played in the web view.
        WebView web = (WebView) find(lessons, v -> v instanceof WebView).get(0);
        // The web view loads after the lesson screen starts, so the test polls until a URL has
        // been loaded.
        AppHost.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 20000);
        assertEquals("https://www.youtube.com/embed/lesson5", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletACourseOpensTheTabletLessonList() {
        Activity main = openELearning();
        AppHost.idleUntil(() -> texts(main, R.id.titleText).contains("Khmer 7"), 20000);

        Activity lessons = openCourse(main, "Khmer 7", LLessonListActivity.class);
        assertEquals(Arrays.asList("Lesson 1: Reading", "Lesson 2: Numbers"), texts(lessons, R.id.title));
    }

    @Test
    public void theTvButtonOpensTheEducationChannel() {
        Activity main = openELearning();
        String caption = main.getString(R.string.caption_krek_education_tv);
        // The caption comes from resources, so the wait matches the text as the app shows it.
        AppHost.idleUntil(() -> !find(main, v -> v instanceof TextView && caption.contentEquals(((TextView) v).getText())).isEmpty(), 20000);

        // The caption view itself is clicked, and the intent is read with no wait, so this view
        // must own the listener and start the activity during the click.
        find(main, v -> v instanceof TextView && caption.contentEquals(((TextView) v).getText())).get(0).performClick();
        Intent tv = shadowOf(main).getNextStartedActivity();
        assertEquals(TVChannelActivity.class.getName(), tv.getComponent().getClassName());
        // The TV screen receives a Department whose name is the caption.
        assertEquals(caption, ((Department) tv.getSerializableExtra("data")).getName());
    }

    private static Activity openELearning() {
        Activity main = AppHost.launch();
        String tab = main.getString(R.string.nav_e_learning);
        // Only clicks the tab; the callers wait for its content themselves.
        find(main, v -> v instanceof TextView && tab.contentEquals(((TextView) v).getText())).get(0).performClick();
        return main;
    }

    /** Taps the course tile and starts the lesson list it opens, waiting for its lessons. */
    private static Activity openCourse(Activity main, String name, Class<?> expected) {
        View tile = find(main, v -> v instanceof TextView && name.contentEquals(((TextView) v).getText())).get(0);
        // Climbs parents to the nearest view with a click listener, which is the tile around the
        // course name.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // Read right after the click with no wait, so the tile must start its activity during the
        // click.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The course travels as the Serializable extra "data", with the same name the tile shows.
        assertEquals(name, ((Course) intent.getSerializableExtra("data")).getName());
        Activity lessons = AppHost.start(intent);
        // Lessons arrive after the screen starts, so the test waits for at least one title.
        AppHost.idleUntil(() -> !texts(lessons, R.id.title).isEmpty(), 20000);
        return lessons;
    }

    /**
     * Titles come back in layout order, which the list assertions above rely on.
     */
    private static List<String> texts(Activity activity, int id) {
        List<String> out = new ArrayList<>();
        for (View v : find(activity, v -> v.getId() == id && v instanceof TextView)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static List<View> find(Activity activity, java.util.function.Predicate<View> match) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), match, out);
        return out;
    }

    /**
     * As in Screen's walk, a hidden view drops its subtree, so only shown views match; matches
     * come parent first, then children in order.
     */
    private static void collect(View view, java.util.function.Predicate<View> match, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, out);
            }
        }
    }
}
