// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.PKCS7Verifier, on PDFBox (type only); used by com.artifex.solib.FormWidget
// and com.artifex.sonui.editor.PKCS7VerifierCallbackBase.
package com.artifex.mupdf.fitz;

/** Checks a PDF signature (abstract; the app subclasses it). */
public abstract class PKCS7Verifier {
}
