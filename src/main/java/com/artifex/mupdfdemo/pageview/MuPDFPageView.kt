/*
 * Extends PageView with the parts tied to MuPDFCore. It draws whole pages or patches through the
 * core, loads word boxes as fractions of the page, and turns touch coordinates into page points by
 * dividing by pageScale. Text selection lives in mSelectBox, annotation selection in
 * mSelectedAnnotationIndex, and pen strokes pile up in mDrawing until saveDraw or cancelDraw.
 * Every change written to the core is followed by refresh, which reruns setPage so the page is
 * drawn again.
 */
package com.artifex.mupdfdemo.pageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import com.artifex.mupdfdemo.AcceptMode
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.TextWord
import com.artifex.mupdfdemo.pageview.listener.FilePicker
import com.artifex.mupdfdemo.pageview.listener.TextProcessor
import com.artifex.mupdfdemo.task.CancellableTaskDefinition
import com.artifex.mupdfdemo.task.MuPDFCancellableTaskDefinition
import kotlinx.coroutines.CoroutineScope

/**
 * Page view over a MuPDFCore document: text selection and markup, pen strokes saved as ink
 * annotations, and selecting or deleting an annotation. A preview page loads no text.
 */
class MuPDFPageView(
  context: Context,
  private val mFilePickerSupport: FilePicker.FilePickerSupport,
  private val mCore: MuPDFCore,
  parentSize: Point,
  scope: CoroutineScope,
  private val isPreview: Boolean,
) : PageView(context, parentSize, scope) {
  /**
   * -1 means no annotation is selected; otherwise it is the annotation's index in getAnnotations
   * for the current page.
   */
  private var mSelectedAnnotationIndex = -1

  override fun getDrawPageTask(
    bm: Bitmap, sizeX: Int, sizeY: Int, patchX: Int, patchY: Int, patchWidth: Int, patchHeight: Int,
  ): CancellableTaskDefinition = object : MuPDFCancellableTaskDefinition(mCore) {
    override suspend fun doInBackground(cookie: MuPDFCore.Cookie?) {
      mCore.drawPage(bm, mPageNumber, sizeX, sizeY, patchX, patchY, patchWidth, patchHeight, cookie)
    }
  }

  override fun drawPage(bm: Bitmap, sizeX: Int, sizeY: Int) {
    mCore.drawPage(bm, mPageNumber, sizeX, sizeY, 0, 0, sizeX, sizeY, null)
  }

  override fun loadPageSize(page: Int): PointF = mCore.getPageSize(page)

  override fun loadText(): Array<Array<TextWord>>? {
    if (isPreview) return null
    val pageW = mPageSizePt.x
    val pageH = mPageSizePt.y
    // Each word box is divided by the page size in points, so coordinates run from 0 to 1: a word
    // starting at x 306 on a 612 pt wide page gets left 0.5.
    return mCore.textLines(mPageNumber).map { line ->
      line.map { word ->
        TextWord().apply {
          w = word.w
          set(word.left / pageW, word.top / pageH, word.right / pageW, word.bottom / pageH)
        }
      }.toTypedArray()
    }.toTypedArray()
  }

  /**
   * View pixels per page point: a 1080 px wide view of a 612 pt page gives about 1.765, so a touch
   * at x 540 maps to page x 306.
   */
  private fun pageScale(): Float = width / mPageSizePt.x

  /** Selects the text between two points of the view (pixels). */
  fun selectText(x0: Float, y0: Float, x1: Float, y1: Float) {
    mSelectBox = RectF(x0, y0, x1, y1)
    invalidateSearchView()
  }

  fun hasSelection(): Boolean = mSelectBox != null || mSelectedAnnotationIndex >= 0

  fun deselectText() {
    mSelectBox = null
    invalidateSearchView()
  }

  fun exitSelectingMode() {
    deselectText()
    mSelectedAnnotationIndex = -1
  }

  /** The selected words, one line of text per selected line. */
  fun getSelectedText(): String {
    val builder = StringBuilder()
    TextSelector(textForSelection(), mSelectBox).select(object : TextProcessor {
      private val line = StringBuilder()
      override fun onStartLine() {
        line.setLength(0)
      }
      override fun onWord(word: TextWord) {
        // Words are joined by single spaces and lines by newlines; a line with no selected word
        // adds nothing, so the result has no blank lines.
        if (line.isNotEmpty()) line.append(' ')
        line.append(word.w)
      }
      override fun onEndLine() {
        if (line.isNotEmpty()) {
          if (builder.isNotEmpty()) builder.append('\n')
          builder.append(line)
        }
      }
    }, width.toFloat(), height.toFloat())
    return builder.toString()
  }

  /** Adds a highlight, underline or strike-out over the selected words; false when nothing is selected. */
  fun markupSelection(mode: AcceptMode): Boolean {
    val quads = ArrayList<PointF>()
    val toPoints = mPageSizePt.x / width
    TextSelector(textForSelection(), mSelectBox).select(object : TextProcessor {
      private var rect = RectF()
      override fun onStartLine() {
        // A fresh empty RectF takes the first word's box on union, so each line's rectangle is
        // built from that line's words alone.
        rect = RectF()
      }
      override fun onWord(word: TextWord) {
        rect.union(word)
      }
      override fun onEndLine() {
        if (!rect.isEmpty) {
          // Each selected line becomes four points, top-left, top-right, bottom-left and
          // bottom-right, scaled into page points.
          quads.add(PointF(rect.left * toPoints, rect.top * toPoints))
          quads.add(PointF(rect.right * toPoints, rect.top * toPoints))
          quads.add(PointF(rect.left * toPoints, rect.bottom * toPoints))
          quads.add(PointF(rect.right * toPoints, rect.bottom * toPoints))
        }
      }
    }, width.toFloat(), height.toFloat())
    // The selection is cleared even when nothing ends up marked.
    deselectText()
    if (quads.isEmpty()) return false
    mCore.addMarkupAnnotation(mPageNumber, quads.toTypedArray(), mode)
    refresh()
    return true
  }

  /** Starts a pen stroke at a point of the view (pixels). */
  fun startDraw(x: Float, y: Float) {
    // The stroke list is created on first use; points are stored in page points, so they do not
    // depend on the current view width.
    val drawing = mDrawing ?: ArrayList<ArrayList<PointF>>().also { mDrawing = it }
    drawing.add(arrayListOf(PointF(x / pageScale(), y / pageScale())))
    invalidateSearchView()
  }

  fun continueDraw(x: Float, y: Float) {
    mDrawing?.lastOrNull()?.add(PointF(x / pageScale(), y / pageScale()))
    invalidateSearchView()
  }

  /** The last stroke's points (page points), for the undo history. */
  fun lastStroke(): ArrayList<PointF>? = mDrawing?.lastOrNull()

  fun undoDraw() {
    mDrawing?.removeLastOrNull()
    invalidateSearchView()
  }

  fun redoDraw(points: ArrayList<PointF>) {
    // Puts a stroke taken earlier from lastStroke back at the end, creating the list again if
    // cancelDraw or saveDraw had cleared it.
    val drawing = mDrawing ?: ArrayList<ArrayList<PointF>>().also { mDrawing = it }
    drawing.add(points)
    invalidateSearchView()
  }

  fun cancelDraw() {
    mDrawing = null
    invalidateSearchView()
  }

  /** Saves the pen strokes as one ink annotation; false when there were none. */
  fun saveDraw(): Boolean {
    // Empty strokes are dropped and mDrawing is cleared before the check, so the strokes are gone
    // whether or not anything is saved.
    val drawing = mDrawing?.filter { it.isNotEmpty() }
    mDrawing = null
    if (drawing.isNullOrEmpty()) {
      invalidateSearchView()
      return false
    }
    // All remaining strokes go into a single ink annotation, each stroke as an array of page
    // points.
    mCore.addInkAnnotation(mPageNumber, drawing.map { it.toTypedArray() }.toTypedArray())
    refresh()
    return true
  }

  /** Selects the annotation under a point of the view (pixels); false when there is none. */
  fun selectAnnotation(x: Float, y: Float): Boolean {
    val px = x / pageScale()
    val py = y / pageScale()
    // indexOfLast picks the last annotation in the list whose box contains the point and gives -1
    // when none does, which also clears any earlier selection.
    mSelectedAnnotationIndex = mCore.getAnnotations(mPageNumber).indexOfLast { it.contains(px, py) }
    return mSelectedAnnotationIndex >= 0
  }

  fun deleteSelectedAnnotation() {
    if (mSelectedAnnotationIndex >= 0) {
      mCore.deleteAnnotation(mPageNumber, mSelectedAnnotationIndex)
      mSelectedAnnotationIndex = -1
      refresh()
    }
  }

  private fun refresh() {
    // Falls back to the page size in points for any dimension the view does not have yet.
    setPage(mPageNumber, PointF(mSize?.x?.toFloat() ?: mPageSizePt.x, mSize?.y?.toFloat() ?: mPageSizePt.y))
  }
}
