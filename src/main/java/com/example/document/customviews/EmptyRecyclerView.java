/*
 * Swaps visibility between the list and a separate placeholder view depending on whether the
 * adapter has any items. An observer registered on the current adapter re-checks the count after
 * full changes, inserts and removals; setAdapter moves that observer from the old adapter to the
 * new one. Both setAdapter and setEmptyView re-check at once, and nothing changes until both an
 * empty view and an adapter are set.
 */
package com.example.document.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Moves and item-content changes aren't overridden, so the library's empty defaults run and no
     * re-check happens for them.
     */
    private final AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshEmptyState(EmptyRecyclerView.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            new StringBuilder().append("onItemRangeInserted").append(itemCount);
            refreshEmptyState(EmptyRecyclerView.this);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshEmptyState(EmptyRecyclerView.this);
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    static void refreshEmptyState(EmptyRecyclerView erv) {
        erv.updateEmptyView();
    }

    private void updateEmptyView() {
        // A count of 0 shows the placeholder and hides the list with GONE; any other count does
        // the reverse.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering from the previous adapter first stops it from toggling visibility after it
        // has been replaced.
        final RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        // Registering an observer fires no callback, so the state is checked directly for the new
        // adapter.
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

}
