package melbenex.app.recoveryfilez.utils

import android.os.FileObserver
import java.io.File
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * Each directory in the tree gets its own SubdirectoryObserver, which forwards events here with
 * the full path.
 */
class RecursiveFileObserver(
    private val fileLoaderManager: FileLoaderManager,
    private val watchedPath: String,
    private val eventMask: Int = FileObserver.ALL_EVENTS // Default mask for all events
) : FileObserver(watchedPath, eventMask) {

    private val observers = mutableListOf<SubdirectoryObserver>()
    private var scope: CoroutineScope? = null
    private var events: Flow<Any> = emptyFlow()
    private var startToken: Any? = null

    fun startWatching(coroutineScope: CoroutineScope) {
        // Repeat calls are ignored while observers exist; stopWatching clears the list so watching
        // can start again.
        val token = Any()
        synchronized(observers) {
            if (observers.isNotEmpty() || startToken != null) {
                return
            }
            startToken = token
        }

        scope = coroutineScope
        coroutineScope.launch(Dispatchers.IO) {
            // Depth-first walk with an explicit stack; the root itself gets an observer too.
            val paths = Stack<String>()
            val found = mutableListOf<SubdirectoryObserver>()
            paths.push(watchedPath)

            while (!paths.empty()) {
                val currentPath = paths.pop()
                val observer = SubdirectoryObserver(currentPath, eventMask)
                found.add(observer)

                val currentDir = File(currentPath)
                // listFiles gives null for unreadable paths; that directory keeps its observer,
                // only its children are skipped.
                val children = currentDir.listFiles() ?: continue
                for (child in children) {
                    if (child.isDirectory && child.name != "." && child.name != "..") {
                        paths.push(child.path)
                    }
                }
            }

            // Observers start only after the whole walk, so changes during it are not reported.
            synchronized(observers) {
                if (startToken !== token) return@launch
                observers.addAll(found)
                for (i in 0 until observers.size) {
                    observers.getOrNull(i)?.startWatching()
                }
            }
        }
    }


    private var lastMovedFromPath: String? = null

    override fun onEvent(event: Int, path: String?) {
        if (path.isNullOrEmpty()) return

        when (event and FileObserver.ALL_EVENTS) {
            FileObserver.CLOSE_WRITE -> {
                // CLOSE_WRITE fires after a writer finishes, so the file is read in full.
                if (File(path).isValidDocumentFile()) {
                    fileLoaderManager.scanFileChanged(path, isCreate = true, isProtected = false)
                }
            }

            FileObserver.CREATE -> {
                if (File(path).isDirectory) {
                    synchronized(observers) {
                        if (observers.isNotEmpty()) {
                            val observer = SubdirectoryObserver(path, eventMask)
                            observer.startWatching()
                            observers.add(observer)
                        }
                    }
                }
                File(path).isValidDocumentFile()
            }

            FileObserver.DELETE -> {
                // The file no longer exists, so only its path can be checked.
                if (path.isSupportedDocument()) {
                    fileLoaderManager.scanFileChanged(path, isCreate = false, isProtected = true)
                }
            }

            FileObserver.MOVED_FROM -> {
                // A file or directory is being moved within the watched directory or out of it.
                if (path.isSupportedDocument()) {
                    lastMovedFromPath = path // Store the path of the file moved out
                    fileLoaderManager.scanFileChanged(path, isCreate = false, isProtected = true)
                }
            }

            FileObserver.MOVED_TO -> {
                val file = File(path)
                if (file.isValidDocumentFile()) {
                    // A file or directory has been moved into the watched directory.
                    fileLoaderManager.scanFileChanged(path, true, false)

                }
            }

            FileObserver.DELETE_SELF -> {
                /** It is up to file manager to determine whether to delete just the current directory,
                 *  the current directory tree or the files on the disk.
                 *  */
            }

            FileObserver.MOVE_SELF -> {
                /** It is up to file manager to determine whether to move just the current directory,
                 *  the current directory tree or the files on the disk. */
            }
        }
    }


    override fun stopWatching() {
        synchronized(observers) {
            startToken = null
            for (i in 0 until observers.size) {
                observers.getOrNull(i)?.stopWatching()
            }
            observers.clear()
        }
    }

    /**
     * Inner class to handle events for a single directory.
     */
    inner class SubdirectoryObserver(
        private val path: String, mask: Int
    ) : FileObserver(path, mask
    ) {
        override fun onEvent(event: Int, s: String?) {
            if (s.isNullOrEmpty()) return
            // s is relative to this directory, e.g. /sdcard/Docs and a.pdf give
            // /sdcard/Docs/a.pdf.
            val fullPath = "$path/$s"
            this@RecursiveFileObserver.onEvent(event, fullPath)
        }
    }
}
