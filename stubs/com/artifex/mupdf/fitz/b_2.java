// A stand-in for the PDF engine's link class (written com.artifex.mupdf.fitz.b_2), on PDFBox; used by com.artifex.solib.MuPdfPage
// (objectAtPoint, findLinkAt).
package com.artifex.mupdf.fitz;

/** A link on a page: its area in page points and the address it goes to. */
public class b_2 {
    public final Rect bounds;
    public final String uri;

    public b_2(Rect bounds, String uri) {
        this.bounds = bounds;
        this.uri = uri;
    }
}
