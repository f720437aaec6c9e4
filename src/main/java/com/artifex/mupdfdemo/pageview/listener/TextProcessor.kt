/*
 * Separates walking the selection from what is done with its words, so one walk can serve
 * different consumers.
 */
package com.artifex.mupdfdemo.pageview.listener

import com.artifex.mupdfdemo.TextWord

/** Receives the selected text line by line: onStartLine, the words of the line, onEndLine. */
interface TextProcessor {
    fun onStartLine()
    fun onWord(word: TextWord)
    fun onEndLine()
}
