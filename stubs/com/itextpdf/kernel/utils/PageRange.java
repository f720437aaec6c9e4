// Stand-in for iText's PageRange, built on Apache PDFBox: parses "1, 3, 5-7" (1-based pages).
// Used by SplitHostViewModel through PdfSplitter.
package com.itextpdf.kernel.utils;

import java.util.ArrayList;
import java.util.List;

public class PageRange {
    private final String range;

    public PageRange(String range) {
        this.range = range;
    }

    /**
     * Pages of the range in the order written, limited to 1..numberOfPages.
     */
    public List<Integer> getQualifyingPageNums(int numberOfPages) {
        List<Integer> pages = new ArrayList<>();
        for (String part : range.split(",")) {
            String item = part.trim();
            if (item.isEmpty()) continue;
            int dash = item.indexOf('-');
            int first = Integer.parseInt((dash < 0 ? item : item.substring(0, dash)).trim());
            // Open ends like "5-" throw NumberFormatException here; iText runs them to the last
            // page.
            int last = dash < 0 ? first : Integer.parseInt(item.substring(dash + 1).trim());
            for (int page = first; page <= last; page++) {
                if (page >= 1 && page <= numberOfPages) pages.add(page);
            }
        }
        return pages;
    }
}
