/*
 * Image view that always reports itself as opaque.
 */
package com.artifex.mupdfdemo.pageview

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

class OpaqueImageView(context: Context) : AppCompatImageView(context) {
    override fun isOpaque(): Boolean = true
}
