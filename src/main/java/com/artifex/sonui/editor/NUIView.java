package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.artifex.solib.SOLib;

/**
 * The frame a screen puts in its layout for a document: start(path) puts the document view for
 * the file's type (a Word view for Word documents) into it as its only child.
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
        removeAllViews();
        docView = SOLib.getLib((Activity) getContext()).isDocTypeDoc(path) ? new NUIDocViewDoc(getContext())
                : new NUIDocView(getContext());
        addView(docView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
