/*
 * Thin wrappers over android.util.Log: the one-argument form uses the fixed tag, the others take
 * the caller's tag.
 */
package com.artifex.mupdfdemo.utils

import android.util.Log

/** Debug and error logging under one default tag. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
