/*
 * Per-view callbacks for a page: updateHQ with patch offset and view size, removeHQ, dark mode and
 * search hits.
 */
package com.artifex.mupdfdemo.layouts

import android.view.View

interface PartialRenderingDocumentPage {
	fun updateHQ(view: View, patchX: Int, patchY: Int, viewWidth: Int, viewHeight: Int)
	fun removeHQ(viewView: View)
	fun onUpdateDarkMode(isEnable: Boolean, viewView: View)
	fun onUpdateSearch(textHit: Int, viewView: View)
}
