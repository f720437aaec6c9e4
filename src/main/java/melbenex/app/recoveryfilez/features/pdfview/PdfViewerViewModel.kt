/*
 * Holds the state of a PDF viewer screen and runs its text search and its printing. searchGo
 * splits the pages into chunks of ten and searches them on the IO dispatcher, starting from the
 * chunk that holds the current page. Each chunk's hits go into the SearchTaskResult that searchGo
 * registered globally. searchResults emits that result once, after the first chunk that has a hit
 * at or after the current page, or emits an empty result if no chunk does. printPdf reads the
 * stored hits back to highlight a copy of the file before printing it.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.artifex.mupdfdemo.AcceptMode
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.PdfPrintingHelper
import com.artifex.mupdfdemo.layouts.Size
import com.artifex.mupdfdemo.task.SearchTaskResult
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.file.PdfFileProcessor
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.LoadingDialogs
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfViewerViewModel @Inject constructor(
    private val fileRepository: PdfFileProcessor,
    private val fileLoaderManager: FileLoaderManager,
) : ViewModel() {

    var searchQuery: String? = null

    private var searchJob: Job? = null

    /**
     * Reading this before it is assigned throws, so callers check hasCurrentPdf first.
     */
    lateinit var currentPdf: PdfFile

    /**
     * Stores the page index here, then hands currentPdf to the repository so it can persist the
     * position; currentPdf must be set already.
     */
    fun updateCurrentPageIndex(currentPage: Int) {
        viewModelScope.launch {
            this@PdfViewerViewModel.currentPage = currentPage
            fileRepository.updateCurrentPageIndex(currentPdf)
        }
    }

    var muPdfCore: MuPDFCore? = null
    var error: Boolean = false

    val hasCurrentPdf: Boolean
        get() = ::currentPdf.isInitialized

    var currentPage: Int = 0
    var pendingPage: Int = 0
    /**
     * Starts as an empty Uri; printPdf uses its path and falls back to an empty string when the
     * path is null.
     */
    var pdfUri: Uri = "".toUri()
    var minSearchPage: Int = 0
    var renderHeight: Int = 1000
    var renderWidth: Int = 1000
    var isInitialized: Boolean = true
    var hitCount: Int = 0
    var listener: (() -> Unit)? = null
    var isLoading: Boolean = false
    var viewMode: Int = 1
    var pageWidth: Float = 0f
    var pageHeight: Float = 0f
    var scrollOffsetX: Float = 0f
    var currentHit: Int = 0
    var scrollY: Float = 0F
    var contentWidth: Float = 0f
    var contentHeight: Float = 0f
    var isFitWidth: Boolean = false
    var isSearching: Boolean = false
    /**
     * Has no replay, so a result reaches only collectors that are subscribed when it is emitted.
     */
    val searchResults: MutableSharedFlow<SearchTaskResult> = MutableSharedFlow()
    var isPrinting: Boolean = false
    var currentPageIndex: Int = 0
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var searchBarHeight: Int = 0

    /** The measured size of the page list. */
    val screenSize: Size
        get() = Size(screenWidth, screenHeight)

    /**
     * Is 0 while no core is open.
     */
    val pageCount: Int
        get() = muPdfCore?.countPages() ?: 0

    /** Keeps the password that opened the file with it, for the screens the file is handed to. */
    fun savePassword(password: String) {
        currentPdf.password = password
    }

    /**
     * Searches every page of chunk pos and merges the hits into the global result. It emits
     * searchTaskResult on Main only if nothing has been emitted yet and some page in this chunk
     * with hits is at or after the current page index. It returns whether an emission has happened
     * so far.
     */
    private suspend fun loadSearchInCore(
        chunkedLoads: List<List<Int>>,
        pos: Int,
        mCore: MuPDFCore,
        text: String,
        isEmitResultSearch: Boolean,
        searchTaskResult: SearchTaskResult,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            var isEmitResultSearch = isEmitResultSearch
            val searchData = chunkedLoads[pos]
            val map = mutableMapOf<Int, List<RectF>>()
            val mapAsync = searchData.map { page ->
                val searchHits = mCore.searchPage(page, text)
                    .sortedWith(compareBy({ it.top }, { it.left }))
                page to searchHits.toMutableList()
            }
            val loadFiltered = mapAsync.let {
                it.find { it.second.isNotEmpty() && it.first >= currentPdf.currentPageIndex }
            }

            mapAsync.forEach {
                map[it.first] = it.second
            }
            // These boxes are what printPdf later turns into highlights.
            SearchTaskResult.get()?.searchBoxes?.putAll(map)
            if (!isEmitResultSearch && loadFiltered != null) {
                withContext(Dispatchers.Main) {
                    searchResults.emit(searchTaskResult)
                }
                isEmitResultSearch = true
            }
            isEmitResultSearch
        }
    }

    fun searchGo(mCore: MuPDFCore, text: String?) {
        // Returns without cancelling a search that is already running.
        if (text.isNullOrEmpty()) return
        // The previous search is cancelled so that only one job fills the global result.
        searchJob?.cancel()
        searchJob = null
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val searchTaskResult = SearchTaskResult(text, mutableMapOf())
            SearchTaskResult.set(searchTaskResult)
            val totalPage = mCore.countPages()
            // For example, 25 pages give the chunks 0–9, 10–19 and 20–24.
            val allPages = (0 until totalPage).toList().chunked(10)
            var isEmitResultSearch = false
            // Search from the chunk holding the current page to the end, then back toward the start.
            val chapterIndex = currentPdf.currentPageIndex / 10
            for (i in chapterIndex until allPages.size) {
                val isEmitSearch = loadSearchInCore(
                    chunkedLoads = allPages,
                    pos = i,
                    mCore = mCore,
                    text = text,
                    isEmitResultSearch = isEmitResultSearch,
                    searchTaskResult = searchTaskResult
                )
                // Once set to true, the flag stays true, so later chunks never emit again.
                if (!isEmitResultSearch) {
                    isEmitResultSearch = isEmitSearch
                }
            }

            // All pages in these chunks lie below the current page index, so they only add boxes
            // and cannot trigger an emission.
            for (i in chapterIndex - 1 downTo 0) {
                val isEmitSearch = loadSearchInCore(
                    chunkedLoads = allPages,
                    pos = i,
                    mCore = mCore,
                    text = text,
                    isEmitResultSearch = isEmitResultSearch,
                    searchTaskResult = searchTaskResult
                )
                if (!isEmitResultSearch) {
                    isEmitResultSearch = isEmitSearch
                }
            }
            // When nothing was emitted, collectors still get an answer: a fresh empty result. The
            // globally stored result keeps any hits found before the current page.
            if (!isEmitResultSearch) {
                val searchTaskResult = SearchTaskResult(text, mutableMapOf())
                withContext(Dispatchers.Main) {
                    searchResults.emit(searchTaskResult)
                }
            }
        }
    }

    /**
     * Stops the search; hits already stored in the global result remain.
     */
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    /**
     * Without a search query, the file is printed as it is; otherwise a highlighted copy is built
     * and printed.
     */
    fun printPdf(activity: AppCompatActivity) {
        if (searchQuery == null) {
            PdfPrintingHelper(activity, pdfUri.path ?: "").printPdf()
        } else {
            viewModelScope.launch {
                val originalFile = File(pdfUri.path ?: "")
                // The copy lives in the cache directory and is marked for deletion when the JVM
                // exits.
                val tempHighlightedFile = File.createTempFile(
                    "print_temp",
                    ".pdf",
                    activity.cacheDir
                ).apply { deleteOnExit() }
                LoadingDialogs.show(activity)
                val createHighlight = async(Dispatchers.IO) {
                    // The copy gets the search hits as highlights through the engine, and its own file.
                    originalFile.copyTo(tempHighlightedFile, overwrite = true)
                    val copy = MuPDFCore(activity, tempHighlightedFile.path)
                    // Opens the copy with the password kept by savePassword, or an empty one if
                    // none was kept.
                    if (copy.needsPassword()) copy.authenticatePassword(currentPdf.password.orEmpty())
                    SearchTaskResult.get()?.searchBoxes?.forEach { (page, boxes) ->
                        val quads = boxes.flatMap { listOf(PointF(it.left, it.top), PointF(it.right, it.top), PointF(it.left, it.bottom), PointF(it.right, it.bottom)) }
                        if (quads.isNotEmpty()) copy.addMarkupAnnotation(page, quads.toTypedArray(), AcceptMode.Highlight)
                    }
                    // The copy is saved before it is released, so the highlights are in the file
                    // that gets printed.
                    copy.save()
                    copy.onDestroy()
                }

                // Waiting on this as well keeps the loading dialog visible for at least 250 ms.
                val delay = async {
                    delay(250L)
                }
                listOf(
                    createHighlight,
                    delay
                ).awaitAll()
                LoadingDialogs.hide(activity)
                PdfPrintingHelper(activity, tempHighlightedFile.path).printPdf()
            }
        }

    }
}
