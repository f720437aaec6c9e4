package com.artifex.mupdfdemo.pageview

/** Redraw the search overlay. */
internal fun PageView.invalidateSearchView() {
  // No-op while the search overlay view does not exist.
  mSearchView?.invalidate()
}
