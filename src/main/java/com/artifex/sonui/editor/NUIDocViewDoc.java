/*
 * NUIDocView subclass that supplies its own layout resource and border color and refreshes its
 * DocView's content when asked; its init and onClick add nothing beyond the parent's behaviour.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NUIDocViewDoc extends NUIDocView {

    private void init() {
    }

    public NUIDocViewDoc(Context context) {
        super(context);
        init();
    }

    public NUIDocViewDoc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUIDocViewDoc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected int getLayoutId() {
        return pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.layout.document_view_doc;
    }

    @Override
    protected void refreshDocView() {

        // If getDocView returns null, the refresh is skipped rather than failing.
        DocView dv = getDocView();
        if (dv != null)
            dv.refreshContent();

    }

    @Override
    public int getBorderColor(){
        // The color resource is resolved against this view's context through ContextCompat.
        return androidx.core.content.ContextCompat.getColor(getContext(),
                pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.color.sodk_editor_header_doc_color);
    }

    @Override
    public void onClick(View v)
    {

        super.onClick(v);

    }

}
