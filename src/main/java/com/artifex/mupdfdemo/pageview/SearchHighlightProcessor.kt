package com.artifex.mupdfdemo.pageview

import android.graphics.Canvas
import android.graphics.RectF
import com.artifex.mupdfdemo.TextWord
import com.artifex.mupdfdemo.pageview.listener.TextProcessor

/** Draws one scaled highlight rectangle per text line onto the canvas with the search paint. */
internal class SearchHighlightProcessor(
  private val canvas: Canvas,
  private val scale: Float,
  private val view: PageView,
) : TextProcessor {
  /**
   * Replaced at every line start, so onWord and onEndLine require onStartLine to have run first.
   */
  lateinit var rect: RectF

  override fun onStartLine() {
    rect = RectF()
  }

  override fun onWord(word: TextWord) {
    rect.union(word)
  }

  override fun onEndLine() {
    // A line where no word was added stays empty and draws nothing.
    if (!rect.isEmpty) {
      canvas.drawRect(
        scale * rect.left,
        scale * rect.top,
        scale * rect.right,
        scale * rect.bottom,
        view.searchPaint,
      )
    }
  }
}
