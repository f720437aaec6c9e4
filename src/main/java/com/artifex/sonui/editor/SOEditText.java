/*
 * Lets the app's own listener types receive this EditText's text changes and editor actions. The
 * text-change listener is kept in a field that is read on every change. The editor-action listener
 * is wrapped in a platform OnEditorActionListener that hands the view back typed as SOEditText.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class SOEditText extends EditText
{
    /**
     * Stays null until setOnTextChangeListener runs, and the change callback is skipped while it
     * is null.
     */
    private TextChangeListener textChangeListener = null;

    public SOEditText(Context context) {
        super(context);
    }

    public SOEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SOEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectionChangeListener(SelectionChangeListener listener)
    {
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        if (textChangeListener != null)
            textChangeListener.onTitleChanged(text);
    }

    @Override
    protected void onSelectionChanged (int selStart, int selEnd)
    {

    }

    public void setOnTextChangeListener(TextChangeListener listener)
    {
        textChangeListener = listener;

    }

    public void setOnEditorActionListener(final EditorActionListener listener)
    {
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // The wrapped listener's boolean becomes the platform result, so that listener
                // decides whether the action counts as handled.
                return listener.onEditorAction((SOEditText)v, actionId, event);
            }
        });

    }
}
