/*
 * Base click result with a changed flag; its visitor hook does nothing by default.
 */
package com.artifex.mupdfdemo.pageview.listener

open class PassClickResult(val changed: Boolean) {

    open fun acceptVisitor(visitor: PassClickResultVisitor) {
    }
}
