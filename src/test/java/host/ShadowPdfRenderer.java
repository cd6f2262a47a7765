// Stand-in for the platform's PDF renderer (android.graphics.pdf.PdfRenderer and its Page) in the
// host: Robolectric has none of its native code. The page count is read from the file (its
// /Type /Page objects), every page has the file's page size (its first /MediaBox, in points) and
// renders blank. Registered for every run, the README's start too, in robolectric.properties.
package host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * Counts page objects; the \b keeps /Type /Pages, the page tree node, from being counted.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    /**
     * Captures the four numbers of a MediaBox: lower-left x, lower-left y, upper-right x,
     * upper-right y.
     */
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    /**
     * The PdfRenderer this shadow belongs to; openPage passes it on to the Page constructor.
     */
    @RealObject
    private PdfRenderer real;
    private int pageCount;
    private int width;
    private int height;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // the descriptor stays open: it is its owner's to close
        String file = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher box = MEDIA_BOX.matcher(file);
        // A file that does not begin with the PDF header, or that has no MediaBox, is refused with
        // an IOException.
        if (!file.startsWith("%PDF-") || !box.find()) {
            throw new IOException("not a PDF file");
        }
        // Each side is the upper corner minus the lower one, rounded: [0 0 595.28 841.89] gives
        // 595 by 842.
        width = Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
        height = Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
        // Every page object in the file is counted; a file with no match gets 0 pages, and
        // openPage then refuses every index.
        for (Matcher page = PAGE.matcher(file); page.find(); ) {
            pageCount++;
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Valid indices run from 0 to pageCount - 1, so with 3 pages, index 3 throws.
        if (index < 0 || index >= pageCount) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // The Page is built through its constructor by reflection; under Robolectric that
        // constructor is ShadowPage's, which keeps the index and the renderer's shadow.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    /** A page of the file: its index and the file's page size; it renders nothing (a blank page). */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private int index;
        private ShadowPdfRenderer document;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.index = index;
            // Keeps the renderer's shadow, so width and height come from the one MediaBox parsed
            // there, and every page of a file has the same size.
            this.document = Shadow.extract(renderer);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return document.width;
        }

        @Implementation
        protected int getHeight() {
            return document.height;
        }

        /**
         * Leaves the destination bitmap untouched.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
