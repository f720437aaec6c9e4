/*
 * Grid view that registers itself as its own item click listener and passes each tapped position
 * to an optional OnFileClickListener.
 */
package com.artifex.sonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class SOFileGrid extends GridView implements AdapterView.OnItemClickListener {
    private OnFileClickListener listener;

    public SOFileGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // Taps are ignored until setListener is given a listener, and again after it is reset to
        // null.
        if (listener != null)
            listener.onFileClick(position);
    }

    public interface OnFileClickListener {
        void onFileClick(int position);
    }

    public void setListener(OnFileClickListener listener) {
        this.listener = listener;
    }
}
