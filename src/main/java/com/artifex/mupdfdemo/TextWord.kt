/*
 * Extending RectF lets word boxes be unioned and tested directly; w starts empty.
 */
package com.artifex.mupdfdemo

import android.graphics.RectF

/** One word of page text: its characters in w and its box (page points) as the RectF itself. */
class TextWord : RectF() {
    var w: String = ""
}
