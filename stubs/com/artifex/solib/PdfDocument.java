// Stand-in for the office engine library's PdfDocument (an SODoc backed by the PDF engine), used by
// DocumentLibFactory, DocumentHelper.setDocListener, MuPdfPage and the PDF form editors (PDFFormEditor).
// It opens the file with the com.artifex.mupdf.fitz stand-in (on PDFBox); its pages are MuPdfPages.
package com.artifex.solib;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.Rect;

import java.io.File;

public class PdfDocument extends SODoc
{
    /** Annotation and form events from the PDF pages. */
    public interface DocEventListener
    {
        void onEvent(int page, int type, int index, String name, String value, float x, float y);
    }

    private DocEventListener eventListener;

    PdfDocument(String path)
    {
        super(path);
    }

    private Document document;

    /** A locked file (one that needs a password) cannot be read here; a file that is no PDF is broken. */
    @Override
    protected int load()
    {
        if (!new File(path).canRead())
            return ERROR_CANNOT_READ;
        try
        {
            document = Document.openDocument(path);
        }
        catch (RuntimeException e)
        {
            return ERROR_BROKEN_DOCUMENT;
        }
        if (document.needsPassword())
            return ERROR_CANNOT_READ;
        if (document.countPages() == 0)
            return ERROR_BROKEN_DOCUMENT;
        Rect bounds = document.loadPage(0).getBounds();
        pageWidth = (int) (bounds.x1 - bounds.x0);
        pageHeight = (int) (bounds.y1 - bounds.y0);
        return 0;
    }

    @Override
    public int getNumPages()
    {
        return document == null ? 0 : document.countPages();
    }

    @Override
    SOPage newPage(int pageNumber, SOPageListener listener)
    {
        MuPdfPage page = new MuPdfPage(this, document.loadPage(pageNumber), pageNumber);
        if (listener != null)
            page.addListener(listener);
        return page;
    }

    public Document getDocument()
    {
        return document;
    }

    /** Nothing here asks whether the document changed, so the mark is not kept. */
    public void setModified(boolean modified)
    {
    }

    /** Each MuPdfPage keeps and reports its own selection; the document has nothing to add. */
    public void onSelectionChanged(int page)
    {
    }

    /** Each page keeps its own selection, so there is nothing to gather first. */
    public void prepareSelection()
    {
    }

    /** The document keeps no selected annotation or field: the pages offer none (getWidgets is null). */
    public void setSelectedObject(int page, int index)
    {
    }

    public void setEventListener(DocEventListener listener)
    {
        eventListener = listener;
    }

    /** Told when a form field on a page has changed. */
    public interface FormListener
    {
        void onFormChanged(int page);
    }

    private FormListener formListener;

    public void setFormListener(FormListener listener)
    {
        formListener = listener;
    }

    /** A form field on page has changed: the form listener hears which page to update. */
    public void setFormPage(int page)
    {
        if (formListener != null)
            formListener.onFormChanged(page);
    }
}
