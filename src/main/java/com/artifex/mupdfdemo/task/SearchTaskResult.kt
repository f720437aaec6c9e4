/*
 * Holds one search's hit rectangles per page and a cursor made of a page key and a hit index
 * within that page. Next and previous navigation move this cursor across pages. A companion slot
 * shares one current result through static get and set. A page missing from the map counts as not
 * yet searched, so navigation calls the loading callback and stops there instead of skipping it.
 * Pages with empty lists are skipped.
 */
package com.artifex.mupdfdemo.task

import android.graphics.RectF

class SearchTaskResult(@JvmField val txt: String,
                       @JvmField val searchBoxes: MutableMap<Int, List<RectF>>) {
    /**
     * Both start at -1. Callers set the key first: if the key has no map entry, handleNextSearch
     * only shows a toast.
     */
    @JvmField
    var keyPositionSelect = -1
    @JvmField
    var childPositionSelect = -1

    companion object {
        private var singleton: SearchTaskResult? = null

        @JvmStatic
        fun get(): SearchTaskResult? {
            return singleton
        }

        @JvmStatic
        fun set(r: SearchTaskResult?) {
            singleton = r
        }
    }

    /**
     * Returns the first later page with hits. It returns -1 after calling showLoading at an
     * unsearched page, or the current key if none remain (key 3 with pages 4 to 9 empty gives 3).
     */
    private fun getNearPosNext(totalPage: Int, showLoading: () -> Unit): Int {
        for (i in keyPositionSelect + 1 until totalPage) {
            val tmp = searchBoxes[i] ?: run {
                showLoading()
                return -1
            }
            if (tmp.isNotEmpty()) {
                return i
            }
        }
        return keyPositionSelect
    }

    private fun getNearPosPrev(showLoading: () -> Unit): Int {
        for (i in keyPositionSelect - 1 downTo 0) {
            val tmp = searchBoxes[i] ?: run {
                showLoading()
                return -1
            }
            if (tmp.isNotEmpty()) {
                return i
            }
        }
        return keyPositionSelect
    }

    /**
     * Searches forward from currentPage, then backward, for the nearest page with hits. Returns -1
     * if none is found or an unsearched page is met first.
     */
    fun getPositionResultSearchNearCurrentPage(currentPage: Int, totalPage: Int): Int {
        for (i in currentPage until totalPage) {
            val r = searchBoxes[i] ?: return -1
            if (r.isNotEmpty()) {
                return i
            }
        }
        for (i in currentPage - 1 downTo 0) {
            val r = searchBoxes[i] ?: return -1
            if (r.isNotEmpty()) {
                return i
            }
        }
        return -1
    }

    /**
     * Reads the shared singleton, not this instance.
     */
    fun goToPageSelected(pageNumber: Int, callback: (Boolean) -> Unit) {
        val positionGoTo = get()?.keyPositionSelect

        if (positionGoTo != null && positionGoTo != pageNumber) {
            callback(true)
        } else {
            callback(false)
        }
    }

    fun handleNextSearch(totalPage: Int,
                         goToPage: (Int) -> Unit,
                         showToast: () -> Unit,
                         showLoading: () -> Unit,
                         drawPage: () -> Unit) {
        var isDrawPage = false
        childPositionSelect++
        val list = searchBoxes[keyPositionSelect]
        val sz = list?.size ?: run {
            // Undo the increment so the cursor is unchanged.
            childPositionSelect--
            showToast()
            return
        }
        // Past the last hit (2 hits, index 1 becomes 2), move to the next page with hits at index
        // 0. If no later page has hits, clamp to the last hit and show a toast.
        if (childPositionSelect >= sz) {
            val temp = keyPositionSelect
            val nearPosNext = getNearPosNext(totalPage) {
                isDrawPage = true
                showLoading()
            }
            // isDrawPage means loading started, so neither a jump nor a redraw happens.
            if (nearPosNext != -1 && !isDrawPage) {
                if (nearPosNext != temp) {
                    childPositionSelect = 0
                    keyPositionSelect = nearPosNext
                    goToPage(nearPosNext)
                } else {
                    childPositionSelect = sz - 1
                    showToast()
                }
            }
        }
        if (!isDrawPage) {
            drawPage()
        }
    }

    /**
     * Mirrors handleNextSearch: before the first hit, move to the previous page's last hit, or
     * stay at index 0 with a toast.
     */
    fun handlePrevSearch(goToPage: (Int) -> Unit,
                         showToast: () -> Unit,
                         showLoading: () -> Unit,
                         drawPage: () -> Unit) {
        var isDrawPage = false
        childPositionSelect--
        if (childPositionSelect < 0) {
            val temp = keyPositionSelect
            val nearPosPrev = getNearPosPrev {
                isDrawPage = true
                showLoading()
            }
            if (nearPosPrev != -1 && !isDrawPage) {
                if (nearPosPrev != temp) {
                    keyPositionSelect = nearPosPrev
                    // Never null, because getNearPosPrev only returns another page after finding
                    // its entry.
                    val list = searchBoxes[nearPosPrev]!!
                    childPositionSelect = list.size - 1
                    goToPage(nearPosPrev)
                } else {
                    childPositionSelect = 0
                    showToast()
                }
            }

        }
        if (!isDrawPage) {
            drawPage()
        }
    }
}
