/*
 * Lays out RecyclerView items in a single horizontal, non-reversed row. After every layout pass it
 * calls an optional listener, so callers can act once the child views have their positions.
 */
package com.artifex.sonui;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom LinearLayoutManager that notifies a listener after
 * each layout pass.
 */

public class ScrollAwareLinearLayoutManager extends LinearLayoutManager
{

    public interface LayoutCompletedListener {
        void onLayoutCompleted();
    }

    /**
     * Holds at most one listener; setting another replaces it, and null silences the callback.
     */
    private LayoutCompletedListener layoutListener = null;

    public void setLayoutCompletedListener(LayoutCompletedListener listener) {
        this.layoutListener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // super runs first so the listener sees children already placed. The callback fires on
        // every layout pass, including passes caused by data changes.
        super.onLayoutChildren(recycler, state);
        if (layoutListener != null)
            layoutListener.onLayoutCompleted();
    }

    public LayoutCompletedListener getLayoutCompletedListener() {
        return layoutListener;
    }

    // horizontal orientation, not reversed
    public  ScrollAwareLinearLayoutManager(Context context) {
        super(context, 0, false);
    }
}
