/*
 * Gives PdfDocument's native calls a Robolectric body that keeps only page sizes.
 * nativeCreateDocument empties a static list, and each nativeStartPage appends that page's width
 * and height. nativeWriteTo then turns the list into blank PDFBox pages and saves them to the
 * stream, so calls must come in that order. Finishing a page and closing the document do nothing.
 */
package melbenex.app.recoveryfilez.features.scanner;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Test fixture: Robolectric has no native side for android.graphics.pdf.PdfDocument, so this
 * writes the pages the app starts (their sizes, blank) as a PDF with PDFBox.
 */
@Implements(PdfDocument.class)
public class PdfDocumentShadow {
    /**
     * Static because nativeStartPage is static; each entry is {width, height}, and every document
     * shares the list until the next create clears it.
     */
    private static final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        pages.clear();
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long doc, int width, int height, int left, int top, int right, int bottom) {
        pages.add(new int[]{width, height});
        // the page's canvas: one with nothing under it, so drawing on it works in either graphics mode
        return ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster", ReflectionHelpers.ClassParameter.from(long.class, 0L));
    }

    @Implementation
    protected void nativeFinishPage(long doc) {
    }

    @Implementation
    protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            for (int[] size : pages) {
                // Sizes become media boxes unchanged, so a page started at 180 by 200 reads back
                // as 180 by 200.
                pdf.addPage(new PDPage(new PDRectangle(size[0], size[1])));
            }
            pdf.save(out);
        }
    }

    @Implementation
    protected void nativeClose(long doc) {
    }

    /** The page lets go of nothing at finish; its canvas is freed once it is unreachable. */
    @Implements(PdfDocument.Page.class)
    public static class PageShadow {
        @Implementation
        protected void finish() {
        }
    }
}
