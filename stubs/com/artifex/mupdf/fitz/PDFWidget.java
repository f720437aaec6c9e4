// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.PDFWidget, on PDFBox (type only); used by
// com.artifex.solib.FormWidget.
package com.artifex.mupdf.fitz;

/** A form field widget of a PDF page. */
public class PDFWidget extends PDFAnnotation {
}
