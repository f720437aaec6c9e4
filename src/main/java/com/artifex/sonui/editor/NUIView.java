/*
 * Picks a document view by asking, in a fixed order, whether the path is a word-processing,
 * spreadsheet, presentation, MuPDF-handled or other type, and falls back to the plain base view.
 * start clears the frame, adds the chosen view to fill it, passes on the start page and then opens
 * the file, either fresh or from an existing session. getDocView and endDocument then act on that
 * current view.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.artifex.solib.SOLib;

/**
 * The frame a screen puts in its layout for a document: start(path) puts the document view for
 * the file's type (a Word, sheet, presentation, PDF or plain-text view) into it as its only child.
 */
public class NUIView extends FrameLayout
{
    private NUIDocView docView;

    public NUIView(Context context)
    {
        super(context);
    }

    public NUIView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void start(String path)
    {
        start(path, null, 0);
    }

    /** Shows path from page startPage (0-based); with a session, its already opened document. */
    public void start(String path, SlideDocument session, int startPage)
    {
        removeAllViews();
        // The context must be an Activity, or this cast throws ClassCastException.
        SOLib lib = SOLib.getLib((Activity) getContext());
        // The first matching test wins, so a path that two tests would accept gets the earlier
        // view.
        if (lib.isDocTypeDoc(path))
            docView = new NUIDocViewDoc(getContext());
        else if (lib.isDocTypeExcel(path))
            docView = new NUIDocViewXls(getContext());
        else if (lib.isDocTypePowerPoint(path))
            docView = new NUIDocViewPpt(getContext());
        else if (com.artifex.solib.FileUtils.isMuPdfDocType(path))
            docView = new NUIDocViewMuPdf(getContext());
        else if (lib.isDocTypeOther(path))
            docView = new NUIDocViewOther(getContext());
        else
            docView = new NUIDocView(getContext());
        addView(docView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The page is set before start, so it is already in place when the document begins to
        // open.
        docView.setStartPage(startPage);
        if (session != null)
            docView.start(path, session);
        else
            docView.start(path);
    }

    public NUIDocView getDocView()
    {
        return docView;
    }

    public void endDocument()
    {
        if (docView != null)
            docView.endDocument();
    }
}
