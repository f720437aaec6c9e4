/*
 * Click result carrying options and selected values, dispatched to the visitor's choice handler.
 */
package com.artifex.mupdfdemo.pageview.listener

class PassClickResultChoice(changed: Boolean, val options: Array<String>, val selected: Array<String>) : PassClickResult(changed) {

    override fun acceptVisitor(visitor: PassClickResultVisitor) {
        visitor.visitChoice(this)
    }
}
