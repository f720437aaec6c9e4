// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Link, on PDFBox; used by com.artifex.solib.MuPdfPage
// (objectAtPoint, findLinkAt).
package com.artifex.mupdf.fitz;

/** A link on a page: its area in page points and the address it goes to. */
public class Link {
    public final Rect bounds;
    public final String uri;

    public Link(Rect bounds, String uri) {
        this.bounds = bounds;
        this.uri = uri;
    }
}
