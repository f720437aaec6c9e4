package com.artifex.mupdfdemo.pageview.listener

class PassClickResultSignature(changed: Boolean, val state: Int) : PassClickResult(changed) {

    override fun acceptVisitor(visitor: PassClickResultVisitor) {
        visitor.visitSignature(this)
    }
}
