/*
 * Extends the base document view with a file tab of save, open-in and print buttons. findViews
 * collects those buttons after the base view's own, and setupToolbar runs the PDF tool hook and
 * then shows or hides the print button. A click on the print button starts printing, but only
 * after the base view has handled the click.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * The view of PDF documents. Its layout's file tab may hold save, save as, save as PDF, open in and
 * print buttons; setConfigurableButtons shows those the view offers, and setupPdfTools readies the
 * PDF tools once the toolbar is set up.
 */
public class NUIDocViewPdf extends NUIDocView
{
    protected View mSaveButton;
    protected View mSaveAsButton;
    protected View mSavePdfButton;
    protected View mOpenInButton;
    protected View mOpenPdfInButton;
    protected View mPrintButton;

    public NUIDocViewPdf(Context context)
    {
        super(context);
    }

    public NUIDocViewPdf(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NUIDocViewPdf(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void findViews()
    {
        super.findViews();
        // Each button is looked up in the inflated layout, except the print button, which alone
        // goes through findTabButton.
        mSaveButton = findViewInLayout(R.id.pdf_save_button);
        mSaveAsButton = findViewInLayout(R.id.pdf_save_as_button);
        mSavePdfButton = findViewInLayout(R.id.pdf_save_pdf_button);
        mOpenInButton = findViewInLayout(R.id.pdf_open_in_button);
        mOpenPdfInButton = findViewInLayout(R.id.pdf_open_pdf_in_button);
        mPrintButton = findTabButton(R.id.pdf_print_button);
    }

    @Override
    protected void setupToolbar()
    {
        super.setupToolbar();
        // The base toolbar is set up first, then the PDF tool hook runs, and button visibility is
        // set last.
        setupPdfTools();
        setConfigurableButtons();
    }

    /**
     * Empty hook that subclasses override to ready their tools; it runs on every setupToolbar
     * call.
     */
    protected void setupPdfTools()
    {
    }

    /** The print button shows where the view can print. */
    public void setConfigurableButtons()
    {
        // A layout without a print button leaves the field null, hence the check; GONE also frees
        // the button's space in the tab.
        if (mPrintButton != null)
            mPrintButton.setVisibility(supportsPrint() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mPrintButton)
            onPrintButton();
    }
}
