// Stand-in for iText's PdfDocument, built on Apache PDFBox: a document read from a PdfReader and,
// when a PdfWriter is given, saved to it on close (encrypted as its WriterProperties say, else
// without security). Used by PdfFile.isPasswordCorrect, LockPdfFile and SplitHostViewModel.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

public class PdfDocument {
    final PDDocument document;
    private final PdfWriter writer;

    public PdfDocument(PdfReader reader) {
        this(reader, null);
    }

    public PdfDocument(PdfReader reader, PdfWriter writer) {
        try {
            this.document = reader.open();
        } catch (IOException e) {
            // I/O failures surface as UncheckedIOException here, not as iText's PdfException.
            throw new UncheckedIOException(e);
        }
        this.writer = writer;
    }

    /**
     * A new, empty document saved to writer on close (used by PdfSplitter).
     */
    public PdfDocument(PdfWriter writer) {
        this.document = new PDDocument();
        this.writer = writer;
    }

    /**
     * Appends the given 1-based pages to target (used by PdfSplitter).
     */
    public void copyPagesTo(List<Integer> pageNumbers, PdfDocument target) {
        try {
            for (int page : pageNumbers) {
                target.document.importPage(document.getPage(page - 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    public void close() {
        try {
            if (writer != null) {
                if (writer.properties.protectionPolicy != null) {
                    document.protect(writer.properties.protectionPolicy);
                } else {
                    document.setAllSecurityToBeRemoved(true);
                }
                try (OutputStream out = writer.openStream()) {
                    document.save(out);
                }
            }
            document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
