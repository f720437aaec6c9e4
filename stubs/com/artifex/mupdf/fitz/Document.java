// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Document, on PDFBox; the way to the Page objects
// com.artifex.solib.MuPdfPage takes (solib's PdfDocument.getDocument() holds one).
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;

/** An open PDF; one that needs a password has no pages. */
public class Document {
    PDDocument pd;

    private Document() {
    }

    public static Document openDocument(String filename) {
        Document d = new Document();
        try {
            d.pd = Loader.loadPDF(new File(filename));
        } catch (InvalidPasswordException e) {
            d.pd = null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return d;
    }

    public boolean needsPassword() {
        return pd == null;
    }

    public int countPages() {
        return pd == null ? 0 : pd.getNumberOfPages();
    }

    public Page loadPage(int number) {
        return new PDFPage(this, number);
    }

    public void destroy() {
        try {
            if (pd != null) pd.close();
        } catch (IOException ignored) {
        }
        pd = null;
    }
}
