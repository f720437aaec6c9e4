// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.NativeDevice, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

/** A device pages are run on: it records them (DisplayListDevice) or draws them (AndroidDrawDevice). */
public abstract class NativeDevice {
    void runPage(Page page, Matrix ctm, Cookie cookie) {
        if (this instanceof com.artifex.mupdf.fitz.android.AndroidDrawDevice)
            page.draw((com.artifex.mupdf.fitz.android.AndroidDrawDevice) this, ctm, cookie);
    }

    /**
     * close does nothing here, while MuPDF's close finishes the device's output.
     */
    public void close() {
    }

    public void a() {
    }
}
