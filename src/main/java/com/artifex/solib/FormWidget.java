/*
 * Represents a form field on a PDF page, with accessors for its text, check state, options,
 * bounds, flags and signature state. toggle is built from getCheckState and setChecked, and
 * getHandle returns the handle field that the constructor sets.
 */
package com.artifex.solib;

import android.graphics.Rect;

import com.artifex.mupdf.fitz.PDFWidget;
import com.artifex.mupdf.fitz.PKCS7Signer;
import com.artifex.mupdf.fitz.PKCS7Verifier;

public class FormWidget
{
    public boolean setText(String s)
    {
        throw null;
    }

    public int getCheckState()
    {
        return 0;
    }

    public void setChecked(boolean b)
    {

    }

    /** Checks an unchecked box, and unchecks a checked one. */
    public void toggle()
    {
        // Only a state of exactly 0 counts as unchecked, so 0 becomes checked and any nonzero
        // state becomes unchecked.
        setChecked(getCheckState() == 0);
    }

    public boolean signWith(PKCS7Signer pkcs7signer)
    {
        return false;
    }

    public boolean verifyWith(PKCS7Verifier pkcs7verifier)
    {
        return false;
    }

    public String getText()
    {
        return null;
    }

    public boolean copyValueFrom(FormWidget formWidget)
    {
        if (formWidget != null)
        {
            throw null;
        }

        return false;
    }

    public Rect getBounds()
    {
        throw null;
    }

    public String[] getOptions()
    {
        return null;
    }

    public Rect[] getHighlightRects()
    {
        return null;
    }

    public int getMaxLength()
    {
        return 0;
    }

    public boolean isReadOnly()
    {
        return false;
    }

    public boolean isEditable()
    {
        return false;
    }

    public int getFlags()
    {
        return 0;
    }

    public boolean isSigned()
    {
        return false;
    }

    protected PDFWidget widget;
    /**
     * Holds the value that getHandle returns; the constructor starts it at -1, and subclasses in
     * this package can assign it.
     */
    protected long handle;

    public long getHandle()
    {
        return handle;
    }

    /**
     * Package-private, so form widgets are only created from code in this package.
     */
    FormWidget(PDFWidget widget)
    {
        this.handle = -1;
    }
}
