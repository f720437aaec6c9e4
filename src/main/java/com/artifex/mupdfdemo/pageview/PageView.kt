/*
 * Renders a page in two layers plus an overlay. setPage cancels earlier work, fits the page to the
 * parent and renders the full-page bitmap on the IO dispatcher. updateHq renders only the
 * on-screen part of a zoomed view into a separate patch bitmap through PageViewHqUpdateTask.
 * onLayout stretches the full-page bitmap to the current view size with an image matrix and places
 * the patch at mPatchArea; the overlay view then draws search boxes, the selection and ink on top
 * of both. Subclasses supply the rendering, page size and text through the abstract methods.
 * updateHq does nothing until setPage has set mSize.
 */
package com.artifex.mupdfdemo.pageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.artifex.mupdfdemo.PdfBitmap
import com.artifex.mupdfdemo.TextWord
import com.artifex.mupdfdemo.task.CancellableTaskDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One page: the whole page rendered to fit mParentSize, a high-quality patch for the visible part
 * when the view is shown larger, and an overlay for search hits, the text selection and pen strokes.
 * Text words are kept as fractions of the page size; search boxes and strokes in page points.
 */
abstract class PageView(
  context: Context,
  private val mParentSize: Point,
  @JvmField var mScope: CoroutineScope,
) : ViewGroup(context) {
  var mPageNumber = 0
  var isDarkMode = false
  /** Page size in view pixels at fit, and the page size in points. */
  protected var mSize: Point? = null
  protected var mPageSizePt = PointF()
  private var mEntire: ImageView? = null
  private var mEntireBm: Bitmap? = null
  /**
   * Size and view-relative area of the current patch; updateHq compares them to skip an identical
   * redraw, and removeHq clears them so the next updateHq always draws.
   */
  var mPatchViewSize: Point? = null
  var mPatchArea: Rect? = null
  var mPatchBm: Bitmap? = null
  var mPatch: ImageView? = null
  var mSearchView: View? = null
  val searchPaint = Paint().apply { color = HIGHLIGHT_COLOR }
  private val inkPaint = Paint().apply {
    color = INK_COLOR
    style = Paint.Style.STROKE
    strokeWidth = INK_THICKNESS
    isAntiAlias = true
  }
  var flagHQ = false
  /**
   * Words of the current page, filled on the IO dispatcher during setPage and read by the
   * selection overlay.
   */
  var text: Array<Array<TextWord>>? = null
  protected var mSearchBoxes: Array<RectF>? = null
  protected var mSelectBox: RectF? = null
  protected var mDrawing: ArrayList<ArrayList<PointF>>? = null
  /**
   * Placed bitmaps for any page; drawBitmaps keeps only those whose pageNumber matches and that
   * are not recycled.
   */
  protected val mBitmaps = mutableListOf<PdfBitmap>()
  private var mDrawPatch: PageViewHqUpdateTask? = null
  private var mLoadJob: Job? = null

  protected abstract fun getDrawPageTask(
    bm: Bitmap, sizeX: Int, sizeY: Int, patchX: Int, patchY: Int, patchWidth: Int, patchHeight: Int,
  ): CancellableTaskDefinition

  protected abstract fun drawPage(bm: Bitmap, sizeX: Int, sizeY: Int)

  protected abstract fun loadPageSize(page: Int): PointF

  protected abstract fun loadText(): Array<Array<TextWord>>?

  /** Shows page `page`, whose shape is that of size, fitted into the parent size. */
  open fun setPage(page: Int, size: PointF) {
    // Both pending renders are cancelled first, so a slow result for the previous page cannot
    // replace this page's bitmap or patch.
    mLoadJob?.cancel()
    mDrawPatch?.cancelAndWait()
    mDrawPatch = null
    mPageNumber = page
    mPageSizePt = loadPageSize(page)
    // Uniform fit: for a 612 x 792 page in a 1080 x 1920 parent the scales are 1.765 and 2.424,
    // the smaller wins, and newSize is 1080 x 1397.
    val scale = minOf(mParentSize.x / size.x, mParentSize.y / size.y)
    val newSize = Point((size.x * scale).toInt(), (size.y * scale).toInt())
    mSize = newSize
    if (mEntire == null) {
      mEntire = OpaqueImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
      addView(mEntire)
    }
    // Clears the old page image at once so it is not shown while the new one renders.
    mEntire?.setImageBitmap(null)
    if (mSearchView == null) {
      mSearchView = object : View(context) {
        override fun onDraw(canvas: Canvas) {
          drawOverlay(canvas, width.toFloat(), height.toFloat())
        }
      }
      addView(mSearchView)
    }
    val bm = Bitmap.createBitmap(newSize.x, newSize.y, Bitmap.Config.ARGB_8888)
    mLoadJob = mScope.launch {
      val shown = withContext(Dispatchers.IO) {
        drawPage(bm, newSize.x, newSize.y)
        text = loadText()
        // In dark mode the rendered bitmap is replaced by an inverted copy and the original is
        // recycled straight away.
        if (isDarkMode) invertCurrentBitmap(bm).also { bm.recycle() } else bm
      }
      // Back in mScope's context, the previous full-page bitmap is recycled only after the new one
      // is ready.
      recycleBitmap(mEntireBm)
      mEntireBm = shown
      mEntire?.setImageBitmap(shown)
      invalidateSearchView()
    }
    requestLayout()
  }

  private fun drawOverlay(canvas: Canvas, w: Float, h: Float) {
    // View pixels per page point, taken from the width alone because the view keeps the page's
    // shape; until a page size is known the scale is 0 and everything collapses to the origin. A
    // 612 point wide page in a 1080 pixel view gives 1.765, so a box edge at 100 points lands at
    // 176.5 pixels.
    val pageScale = if (mPageSizePt.x > 0) w / mPageSizePt.x else 0f
    mSearchBoxes?.forEach {
      canvas.drawRect(it.left * pageScale, it.top * pageScale, it.right * pageScale, it.bottom * pageScale, searchPaint)
    }
    mSelectBox?.let {
      TextSelector(textForSelection(), it).select(SearchHighlightProcessor(canvas, 1f, this), w, h)
    }
    mDrawing?.forEach { stroke ->
      for (i in 1 until stroke.size) {
        canvas.drawLine(stroke[i - 1].x * pageScale, stroke[i - 1].y * pageScale,
          stroke[i].x * pageScale, stroke[i].y * pageScale, inkPaint)
      }
    }
  }

  /** Renders the visible part of the page again at the view's current size, when it is shown larger. */
  fun updateHq(update: Boolean) {
    val size = mSize ?: return
    val viewArea = Rect(left, top, right, bottom)
    // If either dimension matches the fit size the view is not zoomed, so the full-page bitmap is
    // sharp enough and any patch is dropped.
    if (viewArea.width() == size.x || viewArea.height() == size.y) {
      removeHq()
      return
    }
    val patchViewSize = Point(viewArea.width(), viewArea.height())
    // The visible region is the parent rectangle clipped to this view's bounds in parent
    // coordinates; a page scrolled fully out of sight keeps its current patch and no render
    // starts.
    val patchArea = Rect(0, 0, mParentSize.x, mParentSize.y)
    if (!patchArea.intersect(viewArea)) return
    // Shifts the region into view coordinates: a view at (-500, -300) sized 2160 x 2794 in a 1080
    // x 1920 parent clips to (0, 0, 1080, 1920) and becomes (500, 300, 1580, 2220).
    patchArea.offset(-viewArea.left, -viewArea.top)
    // With update false, an unchanged size and area keep the existing patch; update true forces a
    // redraw of the same area.
    val areaUnchanged = patchArea == mPatchArea && patchViewSize == mPatchViewSize
    if (areaUnchanged && !update) return
    mDrawPatch?.cancelAndWait()
    if (mPatch == null) {
      mPatch = OpaqueImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
      addView(mPatch)
      // The patch view is added after the overlay, so the overlay is raised again to stay on top.
      mSearchView?.bringToFront()
    }
    val newBm = Bitmap.createBitmap(patchArea.width(), patchArea.height(), Bitmap.Config.ARGB_8888)
    // The previous patch bitmap, or the new one on the first patch, goes to the task together with
    // the new size and area.
    val oldBm = mPatchBm ?: newBm
    mPatchBm = newBm
    flagHQ = true
    mDrawPatch = PageViewHqUpdateTask(
      getDrawPageTask(newBm, patchViewSize.x, patchViewSize.y, patchArea.left, patchArea.top,
        patchArea.width(), patchArea.height()),
      this, patchViewSize, patchArea, oldBm, mScope,
    ).also { it.execute() }
  }

  fun removeHq() {
    // Clearing mPatchArea also stops onLayout from placing the patch; the patch view itself stays
    // attached with no image.
    mDrawPatch?.cancelAndWait()
    mDrawPatch = null
    mPatchViewSize = null
    mPatchArea = null
    mPatch?.setImageBitmap(null)
    recycleBitmap(mPatchBm)
    mPatchBm = null
  }

  /** Draws this page's placed bitmaps onto canvas for a page shown at viewSize, cut to area. */
  fun drawBitmaps(canvas: Canvas, viewSize: Point?, area: Rect?) {
    // Placed rectangles are fractions of the page, scaled by viewSize and shifted by the area's
    // origin so they can be drawn into a patch bitmap. For example, left 0.25 at width 2160 with
    // area.left 500 gives 540 - 500 = 40; with no area the shift is zero.
    val size = viewSize ?: return
    val dx = area?.left ?: 0
    val dy = area?.top ?: 0
    mBitmaps.filter { it.pageNumber == mPageNumber && !it.bitmap.isRecycled }.forEach {
      val dst = RectF(it.rect.left * size.x - dx, it.rect.top * size.y - dy,
        it.rect.right * size.x - dx, it.rect.bottom * size.y - dy)
      canvas.drawBitmap(it.bitmap, null, dst, null)
    }
  }

  fun recycleBitmap(bitmap: Bitmap?) {
    if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
  }

  /** A new bitmap with every colour inverted (alpha kept). */
  fun invert(bitmap: Bitmap): Bitmap {
    val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    // Each colour channel c becomes 255 - c and alpha is copied, so a channel value of 0x20
    // becomes 0xDF; the source bitmap is left as it is.
    val matrix = ColorMatrix(floatArrayOf(
      -1f, 0f, 0f, 0f, 255f,
      0f, -1f, 0f, 0f, 255f,
      0f, 0f, -1f, 0f, 255f,
      0f, 0f, 0f, 1f, 0f,
    ))
    Canvas(out).drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
    return out
  }

  fun getItemLeftOffset(): Int {
    val location = IntArray(2)
    getLocationInWindow(location)
    return location[0]
  }

  fun getItemTopOffset(): Int {
    val location = IntArray(2)
    getLocationInWindow(location)
    return location[1]
  }

  fun setSearchBoxes(searchBoxes: Array<RectF>?) {
    mSearchBoxes = searchBoxes
    invalidateSearchView()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Before any page is set, the parent size is reported.
    val size = mSize ?: mParentSize
    // UNSPECIFIED takes the fit size; EXACTLY and AT_MOST both take the whole offered size.
    val w = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) size.x
      else MeasureSpec.getSize(widthMeasureSpec)
    val h = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) size.y
      else MeasureSpec.getSize(heightMeasureSpec)
    setMeasuredDimension(w, h)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    val w = r - l
    val h = b - t
    mEntire?.let { entire ->
      entire.layout(0, 0, w, h)
      // The full-page bitmap stays at fit size and the matrix stretches it; a view twice the fit
      // width gets a scale of 2.
      mSize?.let { size ->
        entire.imageMatrix = android.graphics.Matrix().apply { setScale(w.toFloat() / size.x, h.toFloat() / size.y) }
      }
    }
    mSearchView?.layout(0, 0, w, h)
    mPatchArea?.let { mPatch?.layout(it.left, it.top, it.right, it.bottom) }
  }

  companion object {
    /**
     * Alpha 0x80 makes the highlight about half transparent so the page text shows through.
     */
    val HIGHLIGHT_COLOR = Color.argb(0x80, 0xF4, 0xC1, 0x52)
    val INK_COLOR = Color.RED
    const val INK_THICKNESS = 4f
  }
}
