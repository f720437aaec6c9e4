// Stand-in for the office engine library's PdfDocument (an SODoc backed by the PDF engine), used by
// DocumentLibFactory, DocumentHelper.setDocListener, MuPdfPage and the PDF form editors (PDFFormEditor).
// SEAM: load() is where the document hands on to the com.artifex.mupdf.fitz stand-in (being written
// on PDFBox); until that is joined here a PDF reports ERROR_CANNOT_READ to the load callback.
package com.artifex.solib;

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

    @Override
    protected int load()
    {
        // hand on to com.artifex.mupdf.fitz.Document here (open, count pages, page bounds)
        return ERROR_CANNOT_READ;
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
