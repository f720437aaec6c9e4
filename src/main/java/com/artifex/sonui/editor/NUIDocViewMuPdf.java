/*
 * PDF doc view variant that turns off the parent's PDF tool setup and builds a fixed set of four
 * tabs, of which only File and Pages are visible. After the parent configures its buttons, it
 * hides the save, save-as, open-PDF-in, save-PDF, print and open-in buttons. The tab data is built
 * on the first request and cached in a field for every later call.
 */
package com.artifex.sonui.editor;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NUIDocViewMuPdf extends NUIDocViewPdf {

    /**
     * Cached tab descriptions; null until getTabData first runs, then the same array is returned
     * each time.
     */
    private TabData [] tabData = null;

    private void init(Context context)
    {

    }

    public NUIDocViewMuPdf(Context context) {
        super(context);
        init(context);
    }

    public NUIDocViewMuPdf(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NUIDocViewMuPdf(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void setupPdfTools()
    {
        // nothing
    }


    protected TabData [] getTabData() {

        // Lazy build: the array and its label strings are created only on the first call.
        if (tabData == null)
        {
            tabData = new TabData[4];

            // The first and last tabs use the left and right edge layouts; the middle annotate and
            // redact tabs use the plain layout and start as GONE.
            tabData[0] = new TabData(getContext().getString(R.string.sodk_editor_tab_file),
                    R.id.fileTab,
                    R.layout.sodk_editor_tab_left,
                    View.VISIBLE);
            tabData[1] = new TabData(getContext().getString(R.string.sodk_editor_tab_annotate),
                    R.id.annotateTab,
                    R.layout.sodk_editor_tab,
                    View.GONE);
            tabData[2] = new TabData(getContext().getString(R.string.sodk_editor_tab_redact),
                    R.id.redactTab,
                    R.layout.sodk_editor_tab,
                    View.GONE);
            tabData[3] = new TabData(getContext().getString(R.string.sodk_editor_tab_pages),
                    R.id.pagesTab,
                    R.layout.sodk_editor_tab_right,
                    View.VISIBLE);
        }
        return tabData;
    }

    @Override
    public void setConfigurableButtons()
    {

        // call the super method
        super.setConfigurableButtons();

        // hide the buttons not used in this view
        if (mSaveButton != null)
            mSaveButton.setVisibility(View.GONE);
        if (mSaveAsButton != null)
            mSaveAsButton.setVisibility(View.GONE);
        if (mOpenPdfInButton != null)
            mOpenPdfInButton.setVisibility(View.GONE);
        if (mSavePdfButton != null)
            mSavePdfButton.setVisibility(View.GONE);
        if (mPrintButton != null)
            mPrintButton.setVisibility(View.GONE);
        if (mOpenInButton != null)
            mOpenInButton.setVisibility(View.GONE);

    }

}
