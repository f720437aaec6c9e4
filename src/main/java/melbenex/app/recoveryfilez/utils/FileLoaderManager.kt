/*
 * Builds and publishes the sorted list of PDF documents the screens show, and tracks which ones
 * need a password. processFiles merges files from the content resolver and the bundled sample file
 * with saved repository records, drops hidden paths and publishes the sorted result on
 * fileListFlow. On the first run with storage permission it also rescans storage, which reloads
 * the list once more, then checks every PDF for a password. Edits take the shared mutex, copy the
 * list with getPdfFiles, change the copy and publish it. Password results are kept by path in
 * passwordStates, and passwordCheckFlow signals when they change.
 */
package melbenex.app.recoveryfilez.utils

import android.app.Activity
import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Glide
import melbenex.app.recoveryfilez.util.DispatcherProvider
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.app.recoveryfilez.constant.SortType
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.file.PdfFileProcessor
import melbenex.app.recoveryfilez.domain.file.queryPdfFiles
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.UiResource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FileLoaderManager @Inject constructor(
    private val context: Context,
    private val appPreferences: AppPreferences,
    internal val fileRepository: PdfFileProcessor,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; work started here
     * runs on the main dispatcher unless it switches.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())
    /**
     * Serialises list edits, sort changes and single password checks, so two edits never copy the
     * same list and overwrite each other's result.
     */
    private val mutex = Mutex()
    /**
     * Starts as an empty success, so the screen shows an empty list rather than a loading state
     * before the first load.
     */
    private val fileList = MutableStateFlow<UiResource>(UiResource.Success(arrayListOf<PdfFile>()))
    val fileListFlow: StateFlow<UiResource> = fileList.asStateFlow()

    private val fileChangeEvents = MutableSharedFlow<Unit>()

    /**
     * Keyed by absolute file path; a path with no entry has not been checked yet.
     */
    val passwordStates = HashMap<String, PdfCheckState>()
    private val passwordCheckEvents = MutableSharedFlow<Unit>()
    private val passwordCheckFlow = passwordCheckEvents.asSharedFlow()

    /** Path of a file a list should scroll to and highlight once it shows it; cleared when reached. */
    var scrollTargetPath: String? = null

    /**
     * The one-slot buffer lets tryEmit in updateSortType succeed without suspending while the
     * mutex is held.
     */
    private val sortTypeEvents = MutableSharedFlow<SortType>(extraBufferCapacity = 1)

    /** Emits each sort type chosen through updateSortType, so lists can return to the top. */
    val sortTypeFlow: SharedFlow<SortType> = sortTypeEvents.asSharedFlow()
    /**
     * Read by removeFile to decide whether to show the deleting notice first.
     */
    private var isCheckingPasswords = false

    var searchText: String? = null
    var sortType: SortType = SortType.SortNewFirst
    /**
     * Cleared after the first load with storage permission, so the storage rescan and full
     * password check run only once. Without it, the rescan callback would start processFiles again
     * and loop.
     */
    private var shouldCheckPasswords = true



    private val recursiveFileObserver: RecursiveFileObserver

    /**
     * True when any path segment starts with a dot: "/storage/emulated/0/.trash/a.pdf" matches,
     * "/sdcard/a.pdf" does not, because the dot in "a.pdf" does not follow a slash.
     */
    internal fun isHiddenFile(file: File): Boolean = Regex(".*(/\\.).*").matches(file.path)

    fun reloadFiles() {
        // Publishes Empty first, so the screen shows the loading state before the new list
        // arrives.
        fileList.value = UiResource.Empty()
        processFiles(showLoading = true)
    }

    /**
     * Returns a fresh mutable copy, so callers can remove and add entries without changing the
     * published value. Any state other than Success yields an empty list.
     */
    fun getPdfFiles(): MutableList<PdfFile> {
        val currentValue = fileListFlow.value
        return if (currentValue is UiResource.Success) {
            @Suppress("UNCHECKED_CAST")
            (currentValue.data as List<PdfFile>).toMutableList()
        } else {
            mutableListOf()
        }
    }

    /**
     * Fetches device files and repository records side by side on the IO dispatcher, then copies
     * saved fields onto the device entries before sorting. showLoading is passed on to
     * sortAndApplyListData.
     */
    private fun processFiles(showLoading: Boolean) {
        scope.launch {
            // Without permission the device query is skipped, and only the internal sample file
            // can appear.
            val hasStoragePermission = StoragePermissionChecker.hasStoragePermission(context)

            val files: MutableList<PdfFile> =
                if (hasStoragePermission) {
                    context.contentResolver.queryPdfFiles().toMutableList()
                } else {
                    mutableListOf()
                }


            // The sample copied from assets lives in app storage, which the device query does not
            // cover, so it is added here by hand.
            if (internalFile.exists()) {
                val fileData = internalFile.toPdfFile()
                files.add(fileData)
            }

            val filesFromDatabaseDeferred = async(context = dispatcherProvider.io()) {
                fileRepository.getFiles()
            }

            val filesFromDeviceDeferred = async(context = dispatcherProvider.io()) {
                files.mapNotNull { pdf ->
                    if (isHiddenFile(File(pdf.filePath))) return@mapNotNull null
                    pdf
                }
            }

            val filesFromDatabase = filesFromDatabaseDeferred.await()
            val filesFromDevice = filesFromDeviceDeferred.await()

            // Matching is by exact filePath with a linear search per device file. Saved name,
            // size, page position, last view, interaction and favourite flags override the values
            // from the query, while files with no saved record keep the query's values.
            withContext(context = dispatcherProvider.io()) {
                filesFromDevice.forEach { fileItem ->
                    val databaseFile = filesFromDatabase.find { it.filePath == fileItem.filePath }

                    if (databaseFile != null) {
                        fileItem.fileName = databaseFile.fileName
                        fileItem.fileSize = databaseFile.fileSize
                        fileItem.currentPageIndex = databaseFile.currentPageIndex
                        fileItem.latestView = databaseFile.latestView
                        fileItem.isUserInteracted = databaseFile.isUserInteracted
                        fileItem.isFavorite = databaseFile.isFavorite
                    }
                }
            }

            sortAndApplyListData(filesFromDevice, showLoading)
            // The first load publishes the list before starting the rescan and password check, so
            // the screen does not wait for either.
            if (hasStoragePermission && shouldCheckPasswords) {
                shouldCheckPasswords = false
                scanExternalStorage()
                logTime("check all password") {
                    checkPasswordProtectedFiles(filesFromDevice)
                }
            }
            logDebug("getPdfFiles: files = ${getPdfFiles().size}")
        }
    }


    private fun scanExternalStorage() {
        // The scan callback runs processFiles without the loading state, so the list refreshes in
        // place once the media scanner finishes.
        val externalStorageDir = Environment.getExternalStorageDirectory().absolutePath ?: ""
        MediaScannerConnection.scanFile(
            context,
            arrayOf(externalStorageDir),
            null
        ) { _, _ ->
            processFiles(showLoading = false)
        }
    }

    /**
     * Both arguments are ignored; any finished scan triggers a full quiet reload.
     */
    private fun onScanCompleted(path: String?, uri: Uri?) {
        processFiles(showLoading = false)
    }

    internal fun File.toPdfFile(): PdfFile =
        PdfFile(name, absolutePath, length(), Date(lastModified()))

    /**
     * Splits the list into three groups in this order: favourites matching the search, then any
     * file with a latestView, then other files matching the search. The first matching branch
     * wins, so a non-matching favourite that has a latestView still lands in recent. With search
     * "inv", favourite "Invoice" is pinned, viewed "Notes" goes to recent, and unviewed "Notes" is
     * dropped.
     */
    private suspend fun sortListByType(list: List<PdfFile>): List<PdfFile> =
        withContext(context = dispatcherProvider.io()) {
            val info = buildString {
                append("getPdfFiles thread  ${Thread.currentThread().name}: start")
            }
            logDebug(info)

            val noSearch = searchText.isNullOrEmpty()
            val pinned = mutableListOf<PdfFile>()
            val recent = mutableListOf<PdfFile>()
            val unpinned = mutableListOf<PdfFile>()
            list.forEach { pdf ->
                when {
                    pdf.isFavorite && (noSearch || pdf.fileName.contains(searchText!!, true)) -> pinned.add(pdf)
                    pdf.latestView != null -> recent.add(pdf)
                    noSearch || pdf.fileName.contains(searchText!!, true) -> unpinned.add(pdf)
                }
            }

            // Pinned and unpinned groups follow the chosen sort type; recent uses its own order
            // below.
            val comparator = sortType.comparator()
            pinned.sortWith(comparator)
            unpinned.sortWith(comparator)
            // Recent files ignore the chosen sort type. They are ordered by their latest view,
            // newest first.
            recent.sortByDescending { pdf ->
                pdf.latestView
            }

            val combinedList = mutableListOf<PdfFile>()
            combinedList.addAll(pinned)
            combinedList.addAll(recent)
            combinedList.addAll(unpinned)

            val infoEnd = buildString {
                append("getPdfFiles thread  ${Thread.currentThread().name}: end")
            }
            logDebug(infoEnd)
            return@withContext combinedList
        }

    /**
     * Setting Empty and then waiting 50 ms gives collectors a chance to see the loading state. A
     * StateFlow keeps only its latest value, so an Empty replaced at once could be skipped.
     */
    suspend fun sortAndApplyListData(list: List<PdfFile>, showLoading: Boolean = true) {
        if (showLoading) {
            fileList.value = UiResource.Empty()
            delay(50)
        }

        val data = sortListByType(list)
        fileList.value = UiResource.Success(data.toMutableList())
    }


    /**
     * Files are checked one after another, and the flag stays true for the whole pass. A single
     * event is sent at the end, not one per file.
     */
    private suspend fun checkPasswordProtectedFiles(files: List<PdfFile>) =
        withContext(dispatcherProvider.io()) {
            isCheckingPasswords = true
            files.filter { it.isPdf }.map { pdf ->
                logDurationMs {
                    val path = pdf.filePath
                    checkIsPasswordProtected(path)
                }
            }
            isCheckingPasswords = false
            passwordCheckEvents.emit(Unit)
        }


    /**
     * Every check takes the mutex, so only one file is opened at a time. Its state moves from
     * Checking to Success.
     */
    suspend fun checkIsPasswordProtected(path: String) {
        withContext(dispatcherProvider.io()) {
            mutex.withLock {
                val currentState = passwordStates[path]

                when (currentState) {
                    is PdfCheckState.Checking -> {
                        // Polls every 100 ms until the entry becomes Success.
                        while (passwordStates[path] !is PdfCheckState.Success) {
                            delay(100)
                        }
                    }

                    else -> {
                        passwordStates[path] = PdfCheckState.Checking.INSTANCE

                        var fileDescriptor: ParcelFileDescriptor? = null
                        var pdfRenderer: PdfRenderer? = null

                        val (isProtected, pageCount) = try {
                            val file = File(path)
                            fileDescriptor = ParcelFileDescriptor.open(
                                file,
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                            // Throws SecurityException if password is required but not provided
                            pdfRenderer = PdfRenderer(fileDescriptor)
                            val pageCount = pdfRenderer.pageCount
                            // A readable file stores its page count; the two catch branches store
                            // null, which makes hasPages false.
                            false to pageCount // Not password protected
                        } catch (e: SecurityException) {
                            true to null // Password protected
                        } catch (e: Exception) {
                            false to null // Other exceptions include broken file
                        } finally {
                            // The renderer is closed before the descriptor it reads from; both
                            // stay null when opening failed.
                            pdfRenderer?.close()
                            fileDescriptor?.close()
                        }

                        passwordStates[path] =
                            PdfCheckState.Success(
                                isProtected,
                                pageCount
                            )
                    }
                }
            }
        }
    }

    fun isPasswordChecked(path: String): Boolean {
        // False both for unchecked paths and for paths still in Checking.
        return passwordStates[path] is PdfCheckState.Success
    }

    fun isPasswordProtected(path: String): Boolean? {
        // Null means no finished check yet, not that the file is unprotected.
        return (passwordStates[path] as? PdfCheckState.Success)?.isPasswordProtectedValue
    }

    fun hasPages(path: String): Boolean {
        // A page count of zero or null (password protected or unreadable) both give false.
        return (passwordStates[path] as? PdfCheckState.Success)?.pageCount?.let {
            it > 0
        } ?: false
    }



    /**
     * Works under the mutex. A path that fails isValidDocumentFile leaves everything unchanged.
     * Otherwise the old entry is replaced by a copy marked as user interacted, and the passed file
     * is saved to the repository.
     */
    suspend fun updateEditedFile(file: PdfFile) {
        withContext(dispatcherProvider.io()) {
            mutex.withLock {
                val newFile = File(file.filePath)
                if (!newFile.isValidDocumentFile()) return@withContext
                val files = getPdfFiles()
                val predicate: (PdfFile) -> Boolean = { it.filePath == file.filePath }
                files.removeIf(predicate)

                // The later of the two times wins, and the file on disk is moved forward to match.
                // With 1000 on disk and 2000 in the model, disk becomes 2000 and 2000 is kept;
                // with 3000 on disk, Date(3000) is used.
                val newTime = if (newFile.lastModified() < file.lastModifier.time) {
                    newFile.setLastModified(file.lastModifier.time)
                    file.lastModifier
                } else {
                    Date(newFile.lastModified())
                }
                files.add(file.copy(lastModifier = newTime, isUserInteracted = true))
                sortAndApplyListData(files, false)
                fileRepository.insert(file)
            }
        }
    }

    /**
     * The event is sent before the re-sort so lists can scroll to the top. Re-sorting happens only
     * when a Success list is shown, so a load in progress is left alone.
     */
    fun updateSortType(sortType: SortType) {
        scope.launch {
            mutex.withLock {
                this@FileLoaderManager.sortType = sortType
                sortTypeEvents.tryEmit(sortType)
                if (fileList.value is UiResource.Success) sortAndApplyListData(getPdfFiles(), showLoading = false)
                // Saving the preference runs in its own coroutine, outside the lock.
                scope.launch {
                    appPreferences.setSortType(sortType)
                }
            }
        }
    }

    /**
     * A protected change drops the cached result so the next check reads the file again. A created
     * file is checked at once, and listeners are told afterwards. The media scan then reloads the
     * list without the loading state.
     */
    fun scanFileChanged(path: String, isCreate: Boolean, isProtected: Boolean) {
        if (isProtected) passwordStates.remove(path)
        if (isCreate) {
            scope.launch { checkIsPasswordProtected(path); passwordCheckEvents.emit(Unit) }
        }
        MediaScannerConnection.scanFile(
            context,
            arrayOf(path),
            null
        ) { scannedPath, uri ->
            onScanCompleted(scannedPath, uri)
        }
    }

    /**
     * Any existing entry with the same path is replaced rather than duplicated.
     */
    suspend fun addFile(pdfFile: PdfFile) {
        withContext(dispatcherProvider.io()) {
            mutex.withLock {
                val files = getPdfFiles()
                val predicate: (PdfFile) -> Boolean = { it.filePath == pdfFile.filePath }
                files.removeIf(predicate)

                files.add(pdfFile)
                sortAndApplyListData(files, false)
            }
        }
    }

    suspend fun addFiles(files: List<PdfFile>) {
        withContext(dispatcherProvider.io()) {
            mutex.withLock {
                val currentFiles = getPdfFiles()
                // The new entries are appended as they are, then the whole list is re-sorted.
                currentFiles.addAll(files)
                sortAndApplyListData(currentFiles, false)
            }
        }
    }


    /**
     * While the bulk password check is running, a deleting notice is shown for one second before
     * the entry is removed.
     */
    suspend fun removeFile(activity: Activity, path: String) {
        withContext(dispatcherProvider.io()) {
            if (isCheckingPasswords) {
                withContext(dispatcherProvider.main()) {
                    val nonCancellable = Job()
                    TimedAction(nonCancellable, activity).start(
                        stringResource = R.string.deleting_file,
                        color = R.color.md_theme_error,
                        maxWidthPct = 0.9f
                    )
                    delay(1.seconds)
                    nonCancellable.cancel()
                }
            }

            mutex.withLock {
                val files = getPdfFiles()
                val predicate: (PdfFile) -> Boolean = { it.filePath == path }
                // Publishes only when something was removed; removal keeps the remaining order, so
                // no re-sort is needed.
                if (files.removeIf(predicate)) {
                    fileList.value = UiResource.Success(files)
                }
                // Glide's clearMemory has to run on the main thread, hence the switch.
                withContext(dispatcherProvider.main()) {
                    // Thumbnails of the removed file are dropped from Glide's memory cache.
                    Glide.get(activity).clearMemory()
                }
            }
        }
    }

    suspend fun renameFile(file: PdfFile, newFile: PdfFile) {
        withContext(dispatcherProvider.io()) {
            mutex.withLock {
                // The sample file's name comes from preferences, so renaming it also stores the
                // new name; later reads of internalFile then point at the renamed file.
                if (file.filePath == internalFile.absolutePath) {
                    appPreferences.samplePdfFileName = File(newFile.filePath).name
                }
                val files = getPdfFiles()
                val predicate: (PdfFile) -> Boolean = { it.filePath == file.filePath }
                files.removeIf(predicate)
                files.add(newFile)
                sortAndApplyListData(files, showLoading = false)
            }
        }

    }

    /**
     * action runs only after a complete copy; an IOException skips it and is only printed.
     */
    suspend fun copyPdfFromAssetsToInternalStorage(action: () -> Unit) {
        withContext(dispatcherProvider.io()) {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                // The asset is looked up by the same preference name used for internalFile, so the
                // copy keeps that name.
                inputStream = context.assets.open(appPreferences.samplePdfFileName)
                outputStream = FileOutputStream(internalFile)

                copyStreamContents(inputStream, outputStream)

                action.invoke()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream. A 2500-byte asset is
     * written as 1024, 1024 and 452 bytes.
     */
    private fun copyStreamContents(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while ((input.read(buffer).also { bytesRead = it }) > 0) {
            output.write(buffer, 0, bytesRead)
        }
    }

    fun deleteInternalFile() {
        val file = internalFile
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Built again on every read from filesDir and the current preference, so it always follows the
     * stored sample name.
     */
    val internalFile: File
        get() {
            val file = File(context.filesDir, appPreferences.samplePdfFileName)
            return file
        }

    fun getPasswordCheckFlow(): SharedFlow<Unit> {
        return passwordCheckFlow
    }

    fun getFileChangeFlow(): MutableSharedFlow<Unit> {
        return fileChangeEvents
    }

    /**
     * Passes the work on to the top-level lockPdfFile, then records the file as protected while
     * keeping any known page count.
     */
    suspend fun lockPdfFile(file: PdfFile, password: String, file1: File) =
        withContext(dispatcherProvider.io()) {
            melbenex.app.recoveryfilez.utils.lockPdfFile(file, password, file1)
            // The file's sheet offers Unlock from now on (and Lock after unlockPdfFile); the lists redraw their lock marks.
            passwordStates[file.filePath] =
                PdfCheckState.Success(true, (passwordStates[file.filePath] as? PdfCheckState.Success)?.pageCount)
            passwordCheckEvents.emit(Unit)
        }

    /**
     * Mirrors lockPdfFile: after unlocking, the file is recorded as not protected, and any known
     * page count is kept.
     */
    suspend fun unlockPdfFile(file: PdfFile, password: String, file1: File) =
        withContext(dispatcherProvider.io()) {
            melbenex.app.recoveryfilez.utils.unlockPdfFile(file, password, file1)
            passwordStates[file.filePath] =
                PdfCheckState.Success(false, (passwordStates[file.filePath] as? PdfCheckState.Success)?.pageCount)
            passwordCheckEvents.emit(Unit)
        }

    fun startWatching() {
        // Without storage permission the observer is never started.
        if (StoragePermissionChecker.hasStoragePermission(context)) {
            recursiveFileObserver.startWatching(scope)
        }
    }


    fun stopWatching() {
        recursiveFileObserver.stopWatching()
    }


    /**
     * Runs after every property above is set, so passing this to the observer sees a fully set up
     * manager.
     */
    init {
        val externalDir = Environment.getExternalStorageDirectory().absolutePath
        recursiveFileObserver = RecursiveFileObserver(this, externalDir)
        // Restores the saved sort by finding the SortType subclass whose simple name equals the
        // stored name. If none matches, or it has no object instance, the default SortNewFirst
        // stays.
        sortType = SortType::class.sealedSubclasses.firstOrNull { it.simpleName == appPreferences.sortTypeName }?.objectInstance ?: sortType

    }
}
