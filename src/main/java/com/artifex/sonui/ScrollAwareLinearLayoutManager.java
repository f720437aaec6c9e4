package com.artifex.sonui;

import android.content.Context;
import android.supportv1.v7.widget.LinearLayoutManager;
import android.supportv1.v7.widget.RecyclerView;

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
     * Null means no one is notified; that is the default.
     */
    private LayoutCompletedListener layoutListener = null;

    public void setLayoutCompletedListener(LayoutCompletedListener listener) {
        this.layoutListener = listener;
    }

    @Override
    public void Q0(RecyclerView.u_2 recycler, RecyclerView.y_2 state) {
        super.Q0(recycler, state);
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
