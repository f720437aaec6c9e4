/*
 * Receives a click result by concrete type through acceptVisitor, one method per result kind.
 */
package com.artifex.mupdfdemo.pageview.listener

abstract class PassClickResultVisitor {

    abstract fun visitChoice(c: PassClickResultChoice)
    abstract fun visitSignature(s: PassClickResultSignature)
    abstract fun visitText(t: PassClickResultText)
}
