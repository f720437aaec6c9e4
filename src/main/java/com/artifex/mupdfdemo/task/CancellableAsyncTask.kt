/*
 * Wraps a CancellableTaskDefinition in a coroutine. doInBackground runs on the IO dispatcher, then
 * onPostExecute runs in the scope's context only if the job is still active. doCleanup sits in a
 * finally block, so it runs after success, failure or cancellation.
 */
package com.artifex.mupdfdemo.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a task definition off the main thread in scope, then onPostExecute unless cancelled;
 * the definition is cleaned up either way.
 */
open class CancellableAsyncTask(
    private val taskDef: CancellableTaskDefinition,
    private val scope: CoroutineScope,
) {
    private var job: Job? = null

    fun execute() {
        job = scope.launch {
            try {
                withContext(Dispatchers.IO) { taskDef.doInBackground() }
                if (isActive) onPostExecute()
            } finally {
                taskDef.doCleanup()
            }
        }
    }

    /**
     * Calls doCancel before cancelling the job, and returns without joining it, so doCleanup may
     * still run afterwards.
     */
    open fun cancelAndWait() {
        taskDef.doCancel()
        job?.cancel()
        job = null
    }

    open suspend fun onPostExecute() {
    }
}
