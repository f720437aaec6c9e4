/*
 * The background side is a single thread, so queued work runs one task at a time in the order it
 * was submitted.
 */
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executors handed to the list adapters: list diffs run on diskIO, results are posted on mainThread.
 */
class AppExecutors(
    val diskIO: Executor = Executors.newSingleThreadExecutor(),
    val mainThread: Executor = MainThreadExecutor(),
) {
    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Posting to the main looper's handler runs the command later on the UI thread, even when
         * it is called from that thread.
         */
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
