/*
 * Ties each task to a MuPDFCore cookie: background work receives it, cancel aborts it, and cleanup
 * destroys it.
 */
package com.artifex.mupdfdemo.task

import com.artifex.mupdfdemo.MuPDFCore

abstract class MuPDFCancellableTaskDefinition(core: MuPDFCore) : CancellableTaskDefinition {

    private var cookie: MuPDFCore.Cookie? = try {
        core.Cookie()
    } catch (e: OutOfMemoryError) {
        // Run without a cookie when it cannot be allocated
        null
    }

    override fun doCancel() {
        cookie?.abort()
    }

    override fun doCleanup() {
        cookie?.destroy()
        // After this, cancel and cleanup do nothing, and background work receives null.
        cookie = null
    }

    override suspend fun doInBackground() {
        doInBackground(cookie)
    }

    abstract suspend fun doInBackground(cookie: MuPDFCore.Cookie?)
}
