/*
 * Builds a started circular spinner in a small or large size, and gives each attached view one
 * coroutine scope, stored in its tags, that is cancelled when the view detaches.
 */
package com.artifex.mupdfdemo.utils

import android.content.Context
import android.view.View

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun defaultCircularProgressDrawable(context: Context, isSmall: Boolean = false): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        if (isSmall) {
            strokeWidth = 3f
            centerRadius = 15f
        } else {
            strokeWidth = 5f
            centerRadius = 30f
        }
        start()
    }
}

val View.viewScope: CoroutineScope get() {
    val tag = getTag(R.string.view_coroutine_scope)
    if (tag is CoroutineScope) return tag
    return ViewCoroutineScope().apply {
        if (isAttachedToWindow) {
            addOnAttachStateChangeListener(this)
            setTag(R.string.view_coroutine_scope, this)
        } else {
            // A view that is not attached gets a scope that is already cancelled and is not
            // stored, so nothing launched in it runs.
            cancel()
        }
    }
}
