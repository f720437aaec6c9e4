// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.DisplayListDevice, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

/** Records what is run on it into a display list. */
public class DisplayListDevice extends NativeDevice {
    private final DisplayList list;

    public DisplayListDevice(DisplayList list) {
        this.list = list;
    }

    @Override
    void runPage(Page page, Matrix ctm, Cookie cookie) {
        list.record(page, ctm);
    }
}
