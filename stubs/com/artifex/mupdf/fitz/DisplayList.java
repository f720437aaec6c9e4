// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.DisplayList, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

import java.util.ArrayList;
import java.util.List;

/** The pages (with their transforms) run on its DisplayListDevice, replayed on another device by run(). */
public class DisplayList {
    private final List<Page> pages = new ArrayList<>();
    private final List<Matrix> transforms = new ArrayList<>();

    public DisplayList(Rect mediabox) {
    }

    void record(Page page, Matrix ctm) {
        pages.add(page);
        transforms.add(new Matrix(ctm.a, ctm.b, ctm.c, ctm.d, ctm.e, ctm.f));
    }

    /**
     * Replay draws each recorded page again from its document, which must still be open, where
     * MuPDF's display list replays the drawing commands it stored.
     */
    public void run(NativeDevice dev, Matrix ctm, Cookie cookie) {
        for (int i = 0; i < pages.size(); i++) {
            if (cookie != null && cookie.aborted) return;
            Matrix m = transforms.get(i);
            dev.runPage(pages.get(i), new Matrix(m.a, m.b, m.c, m.d, m.e, m.f).concat(ctm), cookie);
        }
    }

    public void a() {
        pages.clear();
        transforms.clear();
    }
}
