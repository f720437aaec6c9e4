// A stand-in for the PDF engine's form widget class written com.artifex.mupdf.fitz.a_2 in com.artifex.solib.MuPdfPage
// (type only: its findWidgetAt reads no member).
package com.artifex.mupdf.fitz;

/** A form field widget of a PDF page, as MuPdfPage names it. */
public class a_2 {
}
