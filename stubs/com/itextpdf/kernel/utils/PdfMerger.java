// Stand-in for iText's PdfMerger, built on Apache PDFBox: appends page spans of source documents
// to a destination document, which close() writes. Used by MergeHostViewModel.
package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;

import java.util.ArrayList;
import java.util.List;

public class PdfMerger {
    private final PdfDocument destination;

    public PdfMerger(PdfDocument destination) {
        this.destination = destination;
    }

    /**
     * Appends pages fromPage..toPage (1-based, inclusive) of from; from must stay open until this
     * merger is closed.
     */
    public PdfMerger merge(PdfDocument from, int fromPage, int toPage) {
        List<Integer> pages = new ArrayList<>();
        for (int page = fromPage; page <= toPage; page++) {
            pages.add(page);
        }
        // Only pages are copied; iText's merger also carries over outlines and tags by default.
        from.copyPagesTo(pages, destination);
        return this;
    }

    public void close() {
        destination.close();
    }
}
