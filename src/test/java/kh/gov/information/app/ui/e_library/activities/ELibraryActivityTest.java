/*
 * Drives the e-library from the main screen, as a user would. openLibrary taps the Services tab
 * and its E-library tile, then starts the intent that the tap recorded. Each test then waits for
 * the loaded views before it asserts on them. withText and texts both search the window's view
 * tree through collect, so hidden views never match. A tap never opens the next screen by itself:
 * the test reads the intent from the Robolectric shadow, checks its extras and starts it with
 * AppHost.start. Each PDF step ends by waiting until PDFViewerActivityTest.pages reports the
 * expected page count.
 */
package kh.gov.information.app.ui.e_library.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import host.AppHost;
import host.HostRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.news.activities.LPDFViewerActivity;
import kh.gov.information.app.ui.news.activities.PDFViewerActivity;
import kh.gov.information.app.ui.news.activities.PDFViewerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The e-library from the app's start: Services → E-library (home, categories, books, the PDF's pages). */
@RunWith(HostRunner.class)
public class ELibraryActivityTest {

    @Test
    public void homeShowsTheServedSections() {
        Activity library = openLibrary();

        // The sections arrive asynchronously, so the test waits for exactly four titles; asserting
        // without the wait would see an empty or partial list.
        AppHost.idleUntil(() -> texts(library, R.id.txt_primary).size() == 4, 20000);
        assertEquals(Arrays.asList("Popular", "Most read", "History", "Chuon Nath"), texts(library, R.id.txt_primary));
    }

    @Test
    public void aCategoryListsOnlyItsBooksAndABookOpensItsPdf() {
        Activity library = openLibrary();
        // The category list loads only after this tab is tapped, which is why the next step waits
        // for a category title to appear.
        withText(library, "Categories").performClick();
        AppHost.idleUntil(() -> withText(library, "Science") != null, 20000);
        withText(library, "Science").performClick();

        // The tap only records the intent; ID "3" and types "1" are the extras the books screen
        // reads to pick its category.
        Intent booksIntent = shadowOf(library).getNextStartedActivity();
        assertEquals("3", booksIntent.getStringExtra("ID"));
        assertEquals("1", booksIntent.getStringExtra("types"));
        Activity books = AppHost.start(booksIntent);
        // An empty list of titles means the books have not loaded yet; one title is enough to end
        // the wait.
        AppHost.idleUntil(() -> !texts(books, R.id.title).isEmpty(), 20000);
        // Category 3 (Science) holds books 3, 7 and 11 on the server.
        assertEquals(Arrays.asList("Tum Teav", "Constitution explained", "Stars and planets"), texts(books, R.id.title));

        ((View) withText(books, "Tum Teav").getParent()).findViewById(R.id.container).performClick();
        // The click went to R.id.container, which the line above finds inside the parent row of
        // the book's title view.
        Intent pdf = shadowOf(books).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The url is the api.base.url system property plus the file path, so the check follows
        // whatever server the runner points at.
        assertEquals(System.getProperty("api.base.url") + "files/science.pdf", pdf.getStringExtra("url"));
        assertEquals("Tum Teav", pdf.getStringExtra("title"));
        Activity viewer = AppHost.start(pdf);
        AppHost.idleUntil(() -> PDFViewerActivityTest.pages(viewer) == 2, 20000);
    }

    /**
     * With the sw600dp qualifier the app uses tablet layouts, so the same kind of tap starts
     * LPDFViewerActivity instead of PDFViewerActivity.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletAHomeBookOpensItsPdfInTheTabletViewer() {
        Activity library = openLibrary();
        AppHost.idleUntil(() -> withText(library, "Khmer Empire") != null, 20000);

        ((View) withText(library, "Khmer Empire").getParent()).performClick();
        // On the home page the tapped title's parent row takes the click itself, unlike the books
        // screen where the click goes to R.id.container.
        Intent pdf = shadowOf(library).getNextStartedActivity();
        assertEquals(LPDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(System.getProperty("api.base.url") + "files/history.pdf", pdf.getStringExtra("url"));
        Activity viewer = AppHost.start(pdf);
        // This book's PDF has four pages, against two for the science book in the phone test.
        AppHost.idleUntil(() -> PDFViewerActivityTest.pages(viewer) == 4, 20000);
    }

    /** From the app's start: the Services tab, then its E-library tile. */
    private static Activity openLibrary() {
        Activity main = AppHost.launch();
        withText(main, main.getString(R.string.nav_services)).performClick();
        // The E-library tile appears only after the Services page has loaded, hence the wait; the
        // tile's parent view takes the click.
        AppHost.idleUntil(() -> withText(main, "E-library") != null, 20000);
        ((View) withText(main, "E-library").getParent()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Only the end of the class name is checked, so an ELibraryActivity in any package passes.
        assertTrue(intent.getComponent().getClassName().endsWith("ELibraryActivity"));
        return AppHost.start(intent);
    }

    /**
     * Returns the first matching TextView in depth-first order from the decor view, or null when
     * none matches; contentEquals compares against a CharSequence, so styled text with the same
     * characters also matches.
     */
    private static View withText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), found);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Gathers the texts of visible TextViews with the given id in tree order, so the rows of a
     * list give their titles top to bottom as laid out.
     */
    private static List<String> texts(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id && v instanceof TextView, found);
        List<String> out = new ArrayList<>();
        for (View v : found) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /**
     * Pre-order walk that skips a view which is not VISIBLE together with its whole subtree; for
     * example, a TextView reading "Science" inside a GONE container is never found, and withText
     * returns null.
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
