/*
 * Background work as a suspend call, plus cancel and cleanup hooks.
 */
package com.artifex.mupdfdemo.task

interface CancellableTaskDefinition {

    suspend fun doInBackground()

    fun doCancel()

    fun doCleanup()
}
