/*
 * Opens post "112" from home and checks that the tap starts PDFViewerActivity, or
 * LPDFViewerActivity on tablets, with the file's full URL under "url". It then waits until the
 * viewer shows 3 pages and checks that LocalStorage maps that URL to a file under the cache
 * directory. The failure test starts the viewer directly with a missing file and waits for the
 * error text. pages counts the children of the F view in the viewer's binding.
 */
package kh.gov.information.app.ui.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import host.AppHost;
import host.HostRunner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import storage.LocalStorage;

/** PDF viewer: a PDF post opens the viewer, which downloads the file to app storage, remembers it and shows its pages. */
@RunWith(HostRunner.class)
public class PDFViewerActivityTest {
    @Test
    public void pdfPostOpensViewerThatShowsThePagesOfItsFile() {
        Activity main = AppHost.launch();
        Intent intent = NewsDetailActivityTest.openFromHome(main, "112");
        assertEquals(PDFViewerActivity.class.getName(), intent.getComponent().getClassName());
        // The expected URL is built from the api.base.url system property, so it follows whichever
        // server the run points at.
        String url = System.getProperty("api.base.url") + "files/report.pdf";
        assertEquals(url, intent.getStringExtra("url"));
        PDFViewerActivity viewer = (PDFViewerActivity) AppHost.start(intent);
        // the stand-in server's report.pdf has 3 pages
        AppHost.idleUntil(() -> pages(viewer) == 3, 20000);
        // The file URL itself is the storage key whose value is the downloaded file's path.
        File stored = new File(LocalStorage.getInstance(viewer).getString(url));
        // The file must exist and lie under getCacheDir, so the download is written to app storage
        // and not elsewhere.
        assertTrue(stored.isFile() && stored.getPath().startsWith(viewer.getCacheDir().getPath()));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOpensTheTabletViewer() {
        Intent intent = NewsDetailActivityTest.openFromHome(AppHost.launch(), "112");
        assertEquals(LPDFViewerActivity.class.getName(), intent.getComponent().getClassName());
        Activity viewer = AppHost.start(intent);
        AppHost.idleUntil(() -> pages(viewer) == 3, 20000);
    }

    @Test
    public void aFileThatCannotBeFetchedSaysSo() {
        AppHost.pointAtServer();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                .putExtra("title", "Report").putExtra("url", System.getProperty("api.base.url") + "files/none.pdf");
        Activity viewer = AppHost.start(intent);
        AppHost.idleUntil(() -> AppHost.dump(viewer).contains("Sorry! Can't view."), 20000);
    }

    /** The pages the viewer shows. */
    public static int pages(Activity viewer) {
        // The cast throws ClassCastException for any activity that is not a PdfScreen. Both viewer
        // classes used above pass through it.
        return ((ViewGroup) ((PdfScreen) viewer).binding.F).getChildCount();
    }
}
