// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.PDFAnnotation, on PDFBox (type only); used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

/** An annotation of a PDF page. */
public class PDFAnnotation {
}
