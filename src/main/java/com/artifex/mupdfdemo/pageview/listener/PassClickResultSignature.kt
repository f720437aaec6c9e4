/*
 * A click result of the signature kind: acceptVisitor hands itself to the visitor's
 * visitSignature.
 */
package com.artifex.mupdfdemo.pageview.listener

class PassClickResultSignature(changed: Boolean) : PassClickResult(changed) {

    override fun acceptVisitor(visitor: PassClickResultVisitor) {
        visitor.visitSignature(this)
    }
}
