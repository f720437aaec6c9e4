/*
 * Sets the new patch size and area on the page view, redraws the page into the current patch
 * bitmap, and shows that bitmap, inverting it off the main dispatcher in dark mode. It then lays
 * the patch view out over the patch area, recycles the previous bitmap, and clears flagHQ.
 */
package com.artifex.mupdfdemo.pageview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the rendered high-quality patch, then recycles the previous patch bitmap. */
internal suspend fun PageView.applyHqPatch(
  patchViewSize: Point,
  patchArea: Rect,
  oldPatchBm: Bitmap?,
) {
  mPatchViewSize = patchViewSize
  mPatchArea = patchArea
  mPatchBm?.let { bitmap ->
    if (!bitmap.isRecycled) {
      drawBitmaps(Canvas(bitmap), mPatchViewSize, mPatchArea)
      if (isDarkMode) {
        val invertedBitmap = withContext(Dispatchers.Default) {
          invertPatchBitmap()
        }
        mPatch?.setImageBitmap(invertedBitmap)
      } else {
        mPatch?.setImageBitmap(mPatchBm)
      }
      mPatch?.invalidate()
    }
  }
  // A null patch area lays the view out as an empty rectangle at the origin.
  mPatch?.layout(
    mPatchArea?.left ?: 0,
    mPatchArea?.top ?: 0,
    mPatchArea?.right ?: 0,
    mPatchArea?.bottom ?: 0,
  )
  // Recycling only when the bitmaps differ keeps a reused bitmap, which is now on screen, from
  // being freed.
  if (mPatchBm != null && mPatchBm != oldPatchBm) {
    recycleBitmap(oldPatchBm)
  }
  flagHQ = false
}
