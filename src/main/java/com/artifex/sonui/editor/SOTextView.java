/*
 * A TextView whose editor-action setter takes the app's TextActionListener type and wraps it in a
 * platform OnEditorActionListener that casts the reporting view back to SOTextView.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

public class SOTextView extends TextView
{
    public SOTextView(Context context) {
        super(context);
    }

    public SOTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SOTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setOnEditorActionListener(final TextActionListener listener)
    {
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // The cast holds because the adapter is only registered on this SOTextView by the
                // setter above.
                SOTextView view = (SOTextView)v;
                throw null;
            }
        });
    }
}
