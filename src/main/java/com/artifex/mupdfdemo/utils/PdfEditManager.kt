/*
 * Keeps the page views under edit, a shared undo/redo history of pen strokes and one floating
 * action popup. Each stroke is a pair of page number and points: onDrawTouchUp pushes it, undo and
 * redo move the top pair between two stacks and ask the matching page view to remove or redraw it,
 * and each change reports both stack sizes to onDrawChangeListener. Pages take part in undo, redo,
 * saving and deselection only after they are passed to addCurrentEditPageView.
 */
package com.artifex.mupdfdemo.utils

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import com.artifex.mupdfdemo.pageview.MuPDFPageView
import com.artifex.mupdfdemo.pageview.PageView

import java.util.Stack

import javax.inject.Inject

class PdfEditManager @Inject constructor() {

    //当前编辑中的页面列表
    private val currentEditPageViews = mutableListOf<MuPDFPageView>()

    //文字编辑PopupWindow
    private var actionPopupWindow: PopupWindow? = null

    //是否存在未保存的编辑
    var hasChangesToSave = false

    //压感笔画线列表
    private val drawnPaths = Stack<Pair<Int, ArrayList<PointF>>>()
    private val redoPaths = Stack<Pair<Int, ArrayList<PointF>>>()

    //画笔撤销，重做状态监听
    var onDrawChangeListener: ((Int, Int) -> Unit)? = null

    /**
     * Resets all edit state at once and reports zero undo and zero redo steps to the listener.
     */
    fun clearCurrentEditPageViews() {
        currentEditPageViews.forEach {
            it.exitSelectingMode()
            it.cancelDraw()
        }
        currentEditPageViews.clear()
        drawnPaths.clear()
        redoPaths.clear()
        dismissActionPopupWindow()
        onDrawChangeListener?.invoke(0, 0)
    }

    /**
     * Null when no registered page has a text selection.
     */
    fun findCurrentSelectingPageView() = currentEditPageViews.firstOrNull { it.hasSelection() }

    /**
     * Calls saveDraw on every page without stopping at the first true, and returns true if any
     * page had a drawing.
     */
    fun saveAllDraw(): Boolean {
        var hasDrawChanges = false
        currentEditPageViews.forEach {
            val hasDraw = it.saveDraw()
            if (hasDraw) {
                hasDrawChanges = true
            }
        }
        return hasDrawChanges
    }

    /**
     * A popup that exists but is not showing keeps its reference.
     */
    fun dismissActionPopupWindow() {
        if (actionPopupWindow?.isShowing == true) {
            actionPopupWindow?.dismiss()
            actionPopupWindow = null
        }
    }

    /**
     * Moves the newest stroke to the redo stack and undoes the last drawing on its page; the
     * stacks change even if that page is not registered. With two strokes it returns true, then
     * false.
     */
    fun undo(): Boolean {
        if (drawnPaths.isNotEmpty()) {
            drawnPaths.pop()?.let {
                // push returns the pair it pushed, so pair is the stroke just moved.
                redoPaths.push(it)?.let { pair ->
                    currentEditPageViews.find { it.mPageNumber == pair.first }?.undoDraw()
                }
            }
        }
        onDrawChangeListener?.invoke(drawnPaths.size, redoPaths.size)
        return drawnPaths.isNotEmpty()
    }

    /**
     * Mirror of undo: redraws the newest undone stroke's points on its page and returns whether
     * redo steps remain.
     */
    fun redo(): Boolean {
        if (redoPaths.isNotEmpty()) {
            redoPaths.pop()?.let {
                drawnPaths.push(it)?.let { pair ->
                    currentEditPageViews.find { it.mPageNumber == pair.first }?.redoDraw(pair.second)
                }
            }
        }
        onDrawChangeListener?.invoke(drawnPaths.size, redoPaths.size)
        return redoPaths.isNotEmpty()
    }

    fun onDrawTouchUp(pageNumber: Int, points: ArrayList<PointF>) {
        // A new stroke discards everything that could be redone.
        redoPaths.clear()
        drawnPaths.push(Pair(pageNumber, points))
        onDrawChangeListener?.invoke(drawnPaths.size, redoPaths.size)
    }

    fun deselectAll() {
        currentEditPageViews.forEach {
            it.deselectText()
        }
        dismissActionPopupWindow()
    }

    fun addCurrentEditPageView(pageView: MuPDFPageView) {
        currentEditPageViews.add(pageView)
    }

    /**
     * Replaces any shown popup with a copy or delete button over anchorRectF; a click dismisses it
     * and then runs action.
     */
    fun showActionPopupWindow(
        context: Context,
        pageView: PageView,
        anchorRectF: RectF,
        isDarkMode: Boolean,
        showCopy: Boolean,
        topDistance: Int,
        action: () -> Unit,
    ) {
        dismissActionPopupWindow()

        val popupWindowView =
            LayoutInflater.from(context).inflate(R.layout.popup_window_edit_action, null)
        val tvAction: AppCompatTextView = popupWindowView.findViewById(R.id.tv_action)
        val ivAction: AppCompatImageView = popupWindowView.findViewById(R.id.iv_action)
        if (showCopy) {
            tvAction.text = context.getString(R.string.copy)
            ivAction.setImageResource(R.drawable.ic_copy_annotation)
        } else {
            ivAction.setImageResource(R.drawable.ic_delete_annotation)
            tvAction.text = context.getString(R.string.delete)
        }
        if (isDarkMode) {
            tvAction.setTextColor(ContextCompat.getColor(context, R.color.neutral_light_primary))
            ivAction.setColorFilter(ContextCompat.getColor(context, R.color.neutral_light_primary))
            popupWindowView.rootView.setBackgroundResource(R.drawable.bg_pdf_edit_action_dark)
        } else {
            tvAction.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_primary))
            ivAction.setColorFilter(ContextCompat.getColor(context, R.color.neutral_dark_primary))
            popupWindowView.rootView.setBackgroundResource(R.drawable.bg_pdf_edit_action)
        }
        popupWindowView.setOnClickListener {
            actionPopupWindow?.dismiss()
            action.invoke()
        }
        actionPopupWindow = PopupWindow(popupWindowView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false)
        // Measured before showing so its width is known for centring.
        popupWindowView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWindowWidth = popupWindowView.measuredWidth
        // Centres the popup over the anchor: left 100, width 200, popup width 80 and item offset 0
        // give x = 100 + 60 = 160.
        val offsetX = anchorRectF.left + pageView.getItemLeftOffset() + (anchorRectF.width() - popupWindowWidth) / 2
        val offsetY = topDistance + pageView.getItemTopOffset() + anchorRectF.top.toInt() -
                context.resources.getDimensionPixelOffset(R.dimen._4dp)
        actionPopupWindow?.showAtLocation(pageView, Gravity.NO_GRAVITY, offsetX.toInt(), offsetY)

    }
}
