package com.artifex.mupdfdemo.pageview

import android.graphics.Bitmap

/** Invert a page bitmap. */
internal fun PageView.invertCurrentBitmap(currentBitmap: Bitmap): Bitmap = invert(currentBitmap)
