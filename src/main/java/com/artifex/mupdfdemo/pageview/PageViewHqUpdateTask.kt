/*
 * Applies the result of a cancellable high-quality render by handing the stored patch size, area
 * and previous bitmap to applyHqPatch. flagHQ is cleared on both paths: by applyHqPatch after a
 * completed run, or here on cancellation.
 */
package com.artifex.mupdfdemo.pageview

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import com.artifex.mupdfdemo.task.CancellableAsyncTask
import com.artifex.mupdfdemo.task.CancellableTaskDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PageViewHqUpdateTask(
  taskDef: CancellableTaskDefinition,
  private val pageView: PageView,
  private val patchViewSize: Point,
  private val patchArea: Rect,
  private val oldPatchBm: Bitmap,
  scope: CoroutineScope,
) : CancellableAsyncTask(taskDef, scope) {

  override fun cancelAndWait() {
    super.cancelAndWait()
    // Resets the flag after cancelling, because applyHqPatch, which would otherwise clear it, does
    // not run.
    pageView.flagHQ = false
  }

  override suspend fun onPostExecute() {
    // The patch is applied in a new coroutine, so onPostExecute returns before the view is
    // updated.
    pageView.mScope.launch {
      pageView.applyHqPatch(patchViewSize, patchArea, oldPatchBm)
    }
  }
}
