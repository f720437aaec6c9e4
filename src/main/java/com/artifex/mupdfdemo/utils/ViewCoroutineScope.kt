package com.artifex.mupdfdemo.utils

import android.view.View

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewCoroutineScope : CoroutineScope, View.OnAttachStateChangeListener {
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onViewAttachedToWindow(view: View) {
    }

    /**
     * Cancels all work when the view leaves the window and drops the tag, so a later viewScope
     * builds a fresh scope.
     */
    override fun onViewDetachedFromWindow(view: View) {
        coroutineContext.cancel()
        view.setTag(R.string.view_coroutine_scope, null)
    }
}
