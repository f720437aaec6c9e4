// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Cookie, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

/** Lets a running draw be given up: after abort() runs stop before writing pixels. */
public class Cookie {
    volatile boolean aborted;

    public void abort() {
        aborted = true;
    }
}
