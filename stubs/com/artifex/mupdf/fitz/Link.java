// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Link, on PDFBox (type only); used by com.artifex.solib.MuPdfPage
// (which names arrays of it by the R8 name b_2).
package com.artifex.mupdf.fitz;

/** A link on a page (MuPdfPage names arrays of it by the R8 name b_2). */
public class Link {
}
