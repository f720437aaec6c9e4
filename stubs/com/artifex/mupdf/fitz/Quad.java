// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Quad, on PDFBox; used by com.artifex.solib.MuPdfPage
// (search hits).
package com.artifex.mupdf.fitz;

/** Four corners of a (possibly turned) box in page points. */
public class Quad {
    public float ul_x, ul_y, ur_x, ur_y, ll_x, ll_y, lr_x, lr_y;

    public Quad(Rect r) {
        ul_x = ll_x = r.x0; ur_x = lr_x = r.x1;
        ul_y = ur_y = r.y0; ll_y = lr_y = r.y1;
    }

    public Rect toRect() {
        return new Rect(Math.min(Math.min(ul_x, ur_x), Math.min(ll_x, lr_x)), Math.min(Math.min(ul_y, ur_y), Math.min(ll_y, lr_y)),
                Math.max(Math.max(ul_x, ur_x), Math.max(ll_x, lr_x)), Math.max(Math.max(ul_y, ur_y), Math.max(ll_y, lr_y)));
    }
}
