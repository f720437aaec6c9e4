/*
 * Receives the finish signal for one preview page render, stores the resulting Android bitmap in
 * the adapter's list at that page index, then passes the row refresh and next render to
 * BitmapApplyTask on the UI thread.
 */
package com.artifex.sonui;

import android.graphics.Bitmap;

import com.artifex.solib.ProgressListener;
import com.artifex.solib.SOBitmap;

class BitmapRenderCallback implements ProgressListener {

    final PreviewAdapter adapter;
    final SOBitmap bitmap;
    final int pageIndex;

    BitmapRenderCallback(PreviewAdapter adapter, SOBitmap bitmap, int pageIndex) {
        this.adapter = adapter;
        this.bitmap = bitmap;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onProgress(int ready) {

        if ( adapter.ready == false )
        {
            // renderer might still be running, ignore result
            return;
        }

        Bitmap nativeImage = bitmap.getBitmap();
        adapter.bitmaps.ensureCapacity(pageIndex+1);
        // Pads the list with nulls so set() at pageIndex is in range; e.g. size 2 and pageIndex 4
        // adds three nulls, at indices 2, 3 and 4.
        while(adapter.bitmaps.size() < pageIndex+1)
            adapter.bitmaps.add(null);
        adapter.bitmaps.set(pageIndex, nativeImage);

        // run UI tasks on UI thread
        adapter.activity.runOnUiThread(new BitmapApplyTask(this));
    }
}
