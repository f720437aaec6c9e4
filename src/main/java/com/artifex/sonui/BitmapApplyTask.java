/*
 * On the UI thread, refreshes the rendered page's row, clears the adapter's renderer slot and
 * starts the next queued render.
 */
package com.artifex.sonui;

class BitmapApplyTask implements Runnable {

    final BitmapRenderCallback callback;

    BitmapApplyTask(BitmapRenderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adapter.notifyItemChanged(callback.pageIndex);
        callback.adapter.renderer = null;
        callback.adapter.renderNextPage();
    }
}
