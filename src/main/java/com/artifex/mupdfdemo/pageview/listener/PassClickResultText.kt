/*
 * Click result carrying text, dispatched to the visitor's text handler.
 */
package com.artifex.mupdfdemo.pageview.listener

class PassClickResultText(changed: Boolean, val text: String) : PassClickResult(changed) {

    override fun acceptVisitor(visitor: PassClickResultVisitor) {
        visitor.visitText(this)
    }
}
