/*
 * Snap helper for a RecyclerView of document pages that settles scrolling along x only.
 * findSnapView picks the child nearest the middle of the space, and findTargetSnapPosition picks a
 * page from the fling direction. calculateDistanceToFinalSnap turns the chosen view into an x
 * offset through distanceToCenter, which aligns a page's start, or the end of a page wider than
 * the space. All of them share one horizontal OrientationHelper, created lazily and then reused.
 */
package com.artifex.mupdfdemo.layouts

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.SnapHelper

open class PageSnapHelperCustom(val context: Context): SnapHelper() {
	/**
	 * Read only by distanceToCenter, where true drops the half-space allowance for wide pages.
	 */
	var isLandscapeScreen = false
	
    /**
     * Built from the first layout manager passed in and reused afterwards, for vertical layouts
     * too.
     */
    private var mHorizontalHelper: OrientationHelper? = null
	
	/**
	 * When the view is wider than the space up to the end padding and its start is left of it by more
	 * than half that space, snaps by its end minus that space. In landscape that always applies once x is negative.
	 */
	private fun distanceToCenter(targetView: View, helper: OrientationHelper): Int {
        val x = helper.getDecoratedStart(targetView)
		val y = helper.getDecoratedEnd(targetView)
		val width = helper.getDecoratedMeasurement(targetView)
		// startAfterPadding plus totalSpace is the end of the space after padding. Example:
		// fragment 1000, width 1500, x -600 gives -x 600 above 500, so the result is y - fragment
		// = 900 - 1000 = -100, lining the page end up with the space end; x -400 returns -400
		// instead.
		val fragment = helper.startAfterPadding + helper.totalSpace
		if(width > fragment) {
			val isXSmallerHalF = -x <= fragment / 2 && !isLandscapeScreen
			if (x < 0 && !isXSmallerHalF) {
				return y - fragment
			}
		}
		return x
    }

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        // With zero or one child attached there is no snap view, so nothing is snapped when
        // scrolling settles.
        if (childCount == 0 || childCount == 1) return null

        var closestChild: View? = null
        val center: Int = helper.startAfterPadding + helper.totalSpace / 2
        var absClosest = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childCenter = (helper.getDecoratedStart(child)
				+ helper.getDecoratedMeasurement(child) / 2)
            val absDistance = Math.abs(childCenter - center)
            // Strict comparison keeps the earliest child on a tie.
            if (absDistance < absClosest) {
                val _closest = absDistance
                absClosest = _closest
                closestChild = child
            }
        }
        return closestChild
    }
	
	private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        // Uses the horizontal helper for either scroll direction; null only when the layout cannot
        // scroll at all.
        return if (layoutManager.canScrollHorizontally() || layoutManager.canScrollVertically()) {
            getHorizontalHelper(layoutManager)
        } else null
    }

    private fun isForwardFling(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Boolean
    {
        // Zero velocity counts as a backward fling.
        return if (layoutManager.canScrollHorizontally()) velocityX > 0 else velocityY > 0
    }

    private fun isReverseLayout(layoutManager: RecyclerView.LayoutManager): Boolean {
        val itemCount: Int = layoutManager.itemCount
        // Asks for the direction toward the last item; a negative component means positions run
        // backwards. Layout managers without this interface count as not reversed.
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            val vectorProvider = layoutManager
            val vectorForEnd = vectorProvider
                .computeScrollVectorForPosition(itemCount - 1)
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0 || vectorForEnd.y < 0
            }
        }
        return false
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager, targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            out[0] = 0
            if (helper != null) {
                out[0] = distanceToCenter(targetView, helper)
            }
        } else {
            out[0] = 0
        }
        // The y offset stays 0 in every case, so a snap never scrolls vertically.
        if (layoutManager.canScrollVertically()) out[1] = 0

        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollVertically() || layoutManager.canScrollHorizontally()) {
            val helper: OrientationHelper? = getHorizontalHelper(layoutManager)
            if (helper != null) {
                findCenterView(layoutManager, helper)
            } else null
        } else null
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
    ): Int {
        val itemCount: Int = layoutManager.itemCount
        // Returning -1, which equals RecyclerView.NO_POSITION, leaves the fling without a snap
        // target.
        if (itemCount == 0) return -1

        val orientationHelper = getOrientationHelper(layoutManager) ?: return -1

        val childCount = layoutManager.childCount
        var closestChildBeforeCenter: View? = null
        var distanceBefore = Int.MIN_VALUE
        var closestChildAfterCenter: View? = null
        var distanceAfter = Int.MAX_VALUE

        // Find closest child before and after center
        for (i in 0 until childCount) {
            val child= layoutManager.getChildAt(i)
            child ?: continue
            val distance: Int = distanceToCenter(child, orientationHelper)
            // Keeps the largest distance at or below 0 and the smallest at or above 0, and a
            // distance of 0 fills both. Example: distances -300, 0 and 500 make the 0 child both
            // before and after.
            if (distance in (distanceBefore + 1)..0) {
                distanceBefore = distance
                closestChildBeforeCenter = child
            }
            if (distance in 0 until distanceAfter) {
                distanceAfter = distance
                closestChildAfterCenter = child
            }
        }
        // With one attached child, a horizontal fling of at most 5000 either way gets no target.
        if (childCount == 1 && velocityX in -5000..5000) return -1

        val forwardFling = isForwardFling(layoutManager, velocityX, velocityY)
        return if (forwardFling && closestChildAfterCenter != null) {
            layoutManager.getPosition(closestChildAfterCenter)
        } else if (!forwardFling && closestChildBeforeCenter != null) {
            layoutManager.getPosition(closestChildBeforeCenter)
        } else {
            val visibleView = if (forwardFling) closestChildBeforeCenter else closestChildAfterCenter
            if (visibleView != null) {
                val distance = +1
                // With no page on the fling side, steps one position from the page on the other
                // side. Example: not reversed, a forward fling from page 4 gives 5 and a backward
                // one gives 3; a reversed layout flips the step.
                val i = layoutManager.getPosition(visibleView) +  if (isReverseLayout(layoutManager) == forwardFling) -distance else distance
                // A step past either end gives NO_POSITION.
                if (i in 0 until itemCount) i else RecyclerView.NO_POSITION
            } else {
                RecyclerView.NO_POSITION
            }
        }
    }
}
