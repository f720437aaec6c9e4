// Stand-in for iText's PdfSplitter, built on Apache PDFBox: copies each page range of a document
// into a new document that is saved to the writer getNextPdfWriter returns. Used by
// SplitHostViewModel.
package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.List;

public class PdfSplitter {
    private final PdfDocument source;

    public PdfSplitter(PdfDocument source) {
        this.source = source;
    }

    protected PdfWriter getNextPdfWriter(PageRange range) {
        return null;
    }

    /**
     * The returned documents are written when the caller closes them; the source must stay open
     * until then.
     */
    public List<PdfDocument> extractPageRanges(List<PageRange> ranges) {
        List<PdfDocument> result = new ArrayList<>();
        for (PageRange range : ranges) {
            PdfWriter writer = getNextPdfWriter(range);
            if (writer == null) continue;
            PdfDocument part = new PdfDocument(writer);
            source.copyPagesTo(range.getQualifyingPageNums(source.getNumberOfPages()), part);
            result.add(part);
        }
        return result;
    }
}
