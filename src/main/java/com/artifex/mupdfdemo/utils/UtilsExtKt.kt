/*
 * Coroutine helpers: a debouncer that runs only the last call after a quiet period, a launcher
 * that runs work on the IO dispatcher between two main-thread callbacks, and a hook that calls
 * back when a job ends by cancellation.
 */
package com.artifex.mupdfdemo.utils

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 延迟防抖
 */
fun <T> debounce(
    waitMs: Long = 50L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // Shared by every call of the returned function; each call cancels the pending job, so three
    // calls 10 ms apart with waitMs 50 run destinationFunction once, with the last param.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

inline fun <R> CoroutineScope.executeAsyncTask(
    crossinline onPreExecute: () -> Unit = { },
    crossinline doInBackground: () -> R,
    crossinline onPostExecute: (R) -> Unit = { }
): Job {
    return launch(Dispatchers.Main) {
        onPreExecute()
        if (!isActive) return@launch
        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }
        if (isActive) onPostExecute(result)
    }
}

fun Job.setCancelCallBack(callback: () -> Unit) {
    this.invokeOnCompletion {
        if (it is CancellationException) {
            AppLogger.d("task cancel")
            callback.invoke()
        }
    }
}
