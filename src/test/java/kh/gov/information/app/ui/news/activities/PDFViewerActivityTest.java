/*
 * Drives the news PDF flow under the host runner. A post opened from home gives an intent for the
 * phone viewer, or for the tablet viewer on a 600dp-wide screen, and the started viewer is polled
 * until its page column holds the expected count. Other cases check the error text for a url that
 * cannot be fetched, and that a long file keeps drawables only for pages near the scroll position.
 */
package kh.gov.information.app.ui.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import host.AppHost;
import host.HostRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        // openFromHome returns the Intent, which is checked before AppHost.start turns it into the
        // viewer.
        Intent intent = NewsDetailActivityTest.openFromHome(main, "112");
        assertEquals(PDFViewerActivity.class.getName(), intent.getComponent().getClassName());
        // The url extra is api.base.url plus files/report.pdf, and the same string is later the
        // LocalStorage key.
        String url = System.getProperty("api.base.url") + "files/report.pdf";
        assertEquals(url, intent.getStringExtra("url"));
        PDFViewerActivity viewer = (PDFViewerActivity) AppHost.start(intent);
        // the stand-in server's report.pdf has 3 pages
        AppHost.idleUntil(() -> pages(viewer) == 3, 20000);
        // The stored path must name an existing file inside the viewer's cache dir.
        File stored = new File(LocalStorage.getInstance(viewer).getString(url));
        assertTrue(stored.isFile() && stored.getPath().startsWith(viewer.getCacheDir().getPath()));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOpensTheTabletViewer() {
        // The sw600dp qualifier alone switches the target to LPDFViewerActivity, and the same 3
        // pages must appear.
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
        // Passes once the dumped view text shows the error message, with the same 20000 limit as
        // the other cases.
        AppHost.idleUntil(() -> AppHost.dump(viewer).contains("Sorry! Can't view."), 20000);
    }

    @Test
    public void aLongDocumentHoldsOnlyThePagesNearTheScreenDrawn() throws Exception {
        AppHost.pointAtServer();
        String url = System.getProperty("api.base.url") + "files/long.pdf";
        File file = File.createTempFile("long", ".pdf");
        Files.write(file.toPath(), pdfOf(40));
        // The temp file's path is stored under the url before start, so the viewer finds a local
        // 40-page copy for that url.
        LocalStorage.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putString(url, file.getPath());
        Activity viewer = AppHost.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                .putExtra("title", "Long").putExtra("url", url));
        AppHost.idleUntil(() -> pages(viewer) == 40, 20000);
        ViewGroup column = (ViewGroup) ((PdfScreen) viewer).binding.F;
        // Right after loading, page 0 at the top has a drawable and page 39 at the bottom has
        // none.
        assertNotNull(((ImageView) column.getChildAt(0)).getDrawable());
        assertNull(((ImageView) column.getChildAt(39)).getDrawable());
        ((ViewGroup) column.getParent()).scrollTo(0, column.getHeight());
        // After the column's parent scrolls to the end, page 39 must gain a drawable and page 0
        // must lose its own.
        AppHost.idleUntil(() -> ((ImageView) column.getChildAt(39)).getDrawable() != null, 20000);
        assertNull(((ImageView) column.getChildAt(0)).getDrawable());
    }

    /** A PDF file of the given number of blank A4 pages. */
    private static byte[] pdfOf(int pages) {
        // Page objects are numbered from 4, after catalog 1, page tree 2 and the shared empty
        // content stream 3. For 2 pages, kids is "4 0 R 5 0 R ".
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + i).append(" 0 R ");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("0000000000 65535 f \n");
        for (int i = 1; i <= pages + 3; i++) {
            // Each offset is taken before its object is appended, so it points at that object's "i
            // 0 obj" line. Each entry is 20 chars long.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i).append(" 0 obj\n").append(i == 1 ? "<< /Type /Catalog /Pages 2 0 R >>"
                    : i == 2 ? "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>"
                    : i == 3 ? "<< /Length 0 >>\nstream\n\nendstream"
                    : "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 3 0 R >>").append("\nendobj\n");
        }
        // Size counts object 0 too, so it is pages + 4. The indexOf call runs after both "xref"
        // and "startxref" are appended and returns the first match, which is the start of the
        // table.
        pdf.append("xref\n0 ").append(pages + 4).append("\n").append(xref).append("trailer\n<< /Size ").append(pages + 4)
                .append(" /Root 1 0 R >>\nstartxref\n").append(pdf.indexOf("xref")).append("\n%%EOF\n");
        // All of the text is ASCII, so ISO-8859-1 gives one byte per char and the recorded offsets
        // stay byte offsets.
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The pages the viewer shows. */
    public static int pages(Activity viewer) {
        // Counts every child of binding.F, so laid-out pages are counted whether or not they are
        // drawn.
        return ((ViewGroup) ((PdfScreen) viewer).binding.F).getChildCount();
    }
}
