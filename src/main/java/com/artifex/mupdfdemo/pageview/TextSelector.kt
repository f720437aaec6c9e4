/*
 * Picks the words of a page that fall inside a selection box and streams them line by line to a
 * TextProcessor. Word coordinates are first multiplied by the slice width and height. Each line
 * whose first word overlaps the box vertically gets a horizontal range, and matching words go to
 * onWord between onStartLine and onEndLine.
 */
package com.artifex.mupdfdemo.pageview

import android.graphics.RectF
import com.artifex.mupdfdemo.TextWord
import com.artifex.mupdfdemo.pageview.listener.TextProcessor

/** Manages the selection of a text in the displayed page
 */
class TextSelector(
  private val mText: Array<Array<TextWord>>?,
  private val mSelectBox: RectF?) {

  fun select(textProcessor: TextProcessor, mPageSliceWidth: Float, mPageSliceHeight: Float) {
    if (mText != null && mSelectBox != null) {

      // Scaled copies are built so the stored words are left unchanged.
      val lines = mText
            .map {_lines ->
                _lines.map { textWord ->
                    val _w = TextWord()
                    _w.w = textWord.w
                    _w.left = textWord.left * mPageSliceWidth
                    _w.top = textWord.top * mPageSliceHeight
                    _w.right = textWord.right * mPageSliceWidth
                    _w.bottom = textWord.bottom * mPageSliceHeight
                    _w
                }
            }

      // filter out lines not in selection; an empty line ends the selection
      val characterFilteredLines = lines.filter {filterLine ->
        val firstWord = filterLine.firstOrNull() ?: return
        (firstWord.bottom > mSelectBox.top && firstWord.top < mSelectBox.bottom)
      }
      characterFilteredLines.forEach {filterLine ->
        val firstWord = filterLine.firstOrNull() ?: return
        val min : Float
        val max : Float
        // A true value for the first flag means the box's top edge cuts this line, so the line
        // starts the selection. A true value for the second means the bottom edge cuts it, so the
        // line ends the selection.
        val isBelowTopLine = firstWord.top < mSelectBox.top
        val isAboveBottomLine = firstWord.bottom > mSelectBox.bottom
        if (isBelowTopLine && isAboveBottomLine) {
          // Covers a one-line selection dragged either way: a box with left 200 and right 50 gives
          // min 50 and max 200.
          min = minOf(mSelectBox.left, mSelectBox.right)
          max = maxOf(mSelectBox.left, mSelectBox.right)
        }
        else if (isBelowTopLine) {
          min = mSelectBox.left
          max = Float.POSITIVE_INFINITY
        }
        else if (isAboveBottomLine) {
          min = Float.NEGATIVE_INFINITY
          max = mSelectBox.right
        }
        else {
          // Lines strictly between the first and last are selected in full.
          min = Float.NEGATIVE_INFINITY
          max = Float.POSITIVE_INFINITY
        }
        textProcessor.onStartLine()

        filterLine.forEach { filterWord ->
          if (filterWord.right > min && filterWord.left < max)
            textProcessor.onWord(filterWord)
        }
        textProcessor.onEndLine()
      }
    }
  }
}
