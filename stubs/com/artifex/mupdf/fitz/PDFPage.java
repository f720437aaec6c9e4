// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.PDFPage, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

/** A page of a PDF document. */
public class PDFPage extends Page {
    PDFPage(Document doc, int index) {
        super(doc, index);
    }
}
