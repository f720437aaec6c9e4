// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.PKCS7Signer, on PDFBox (type only); used by com.artifex.solib.FormWidget
// and com.artifex.sonui.editor.PKCS7SignerCallbackBase.
package com.artifex.mupdf.fitz;

/** Signs a PDF signature field (abstract; the app subclasses it). */
public abstract class PKCS7Signer {
}
