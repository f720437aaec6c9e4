// Stand-in for the PDF engine's helper pdfutil.PageConverter (a page as a PDF page), used by
// com.artifex.solib.MuPdfPage.openPdfPage.
package pdfutil;

import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;

public class PageConverter
{
    /** The page as a PDF page; null stays null. */
    public static PDFPage toPdfPage(Page page)
    {
        return (PDFPage) page;
    }
}
