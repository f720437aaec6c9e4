/*
 * A vertical, non-reversed LinearLayoutManager; fill only asks for a new layout pass, and scale is
 * not read anywhere in this class.
 */
package com.artifex.mupdfdemo.layouts

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Lays the pages out top to bottom; scale is the zoom the items are shown at (1 = fit width). */
class DocumentsReaderLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    var scale = 1f

    /** Lays the pages out again (after the list moved or changed size). */
    fun fill() {
        requestLayout()
    }
}
