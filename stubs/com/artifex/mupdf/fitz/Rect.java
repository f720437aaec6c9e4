// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Rect, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

/** A rectangle in page points, origin top-left. */
public class Rect {
    public float x0, y0, x1, y1;

    public Rect() {
    }

    public Rect(float x0, float y0, float x1, float y1) {
        this.x0 = x0; this.y0 = y0; this.x1 = x1; this.y1 = y1;
    }
}
