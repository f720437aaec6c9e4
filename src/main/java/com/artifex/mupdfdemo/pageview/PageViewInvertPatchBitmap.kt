package com.artifex.mupdfdemo.pageview

import android.graphics.Bitmap

/** Invert the active high-quality patch bitmap for dark-mode rendering. */
internal fun PageView.invertPatchBitmap(): Bitmap = invert(mPatchBm!!)
