// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Quad, on PDFBox; used by com.artifex.solib.MuPdfPage
// (search hits).
package com.artifex.mupdf.fitz;

/** A box of text (a search hit or a word) in page points. */
public class Quad {
    /**
     * Only an upright box is kept, where MuPDF's quad holds four separate corner points.
     */
    private final Rect rect;

    public Quad(Rect r) {
        rect = r;
    }

    public Rect toRect() {
        return new Rect(rect.x0, rect.y0, rect.x1, rect.y1);
    }
}
