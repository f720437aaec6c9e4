/*
 * Runs the whole reader as one activity. onCreate reads the Uri and the optional PdfFile, wires
 * views and observers, and posts size measurement. Once the list has its size, onLayoutReady
 * copies content Uris, checks for a password and calls createUI. asyncGetCore opens the MuPDFCore
 * lazily and shares it with the view model, and createUI wires it into the page list, the preview
 * strip and the fast scroller. Every jump goes through goToPageFromPreview and onPageChanged to
 * keep them in step. Back unwinds edit mode, then search, then shows the back ad.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityPdfViewerBinding
import ads.AdsManager
import com.artifex.mupdfdemo.AcceptMode
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.layouts.DocumentReaderAdapter
import melbenex.app.recoveryfilez.utils.ViewUtils
import com.artifex.mupdfdemo.layouts.DocumentsReaderLayoutManager
import com.artifex.mupdfdemo.layouts.DocumentsReaderRecyclerView
import com.artifex.mupdfdemo.pageview.MuPDFPageAdapter
import com.artifex.mupdfdemo.pageview.MuPDFPageView
import com.artifex.mupdfdemo.task.SearchTaskResult
import com.artifex.mupdfdemo.utils.PdfEditManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.PdfEventManager
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.admob.AppOpenAdManager
import melbenex.recoveryfilez.animateShowHideSlide
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File

/**
 * The PDF reader: opens the file or content Uri it is started with (extras KEY_DATA, KEY_OPEN_IN_APP
 * from FileUtils.openPdfViewer / openPdfViewerWithFile), asks for the password of a locked file,
 * shows the pages with their number, a preview strip and fast scroll, searches with next / previous,
 * goes to a page, switches view mode and dark mode, prints, and edits (highlight, underline,
 * strike-out, ink) saving into the file.
 */
open class PdfViewerActivity : Hilt_PdfViewerActivity() {
    @Inject lateinit var adsManager: AdsManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var appOpenAdManager: AppOpenAdManager
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var fileLoaderManager: FileLoaderManager
    @Inject lateinit var networkConnectionManager: NetworkConnectionManager
    @Inject lateinit var pdfEditManager: PdfEditManager
    @Inject lateinit var pdfEventManager: PdfEventManager
    @Inject lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * The view model is created on first access, through ViewModelLazy.
     */
    val viewModel: PdfViewerViewModel by ViewModelLazy(
        PdfViewerViewModel::class, ViewModelStoreGetter(this), DefaultViewModelFactory(this),
        ViewModelCreationExtrasGetter(null, this)
    )
    /**
     * Inflated lazily on first use of binding; onCreate first touches it in setContentView.
     */
    private val bindingHolder by lazy(PdfViewerBindingInflater(this))
    val binding: ActivityPdfViewerBinding
        get() = bindingHolder as ActivityPdfViewerBinding
    val currentBinding: ActivityPdfViewerBinding
        get() = binding
    val analytics: AnalyticsManager
        get() = analyticsManager
    val recyclerView: DocumentsReaderRecyclerView
        get() = binding.rvPDF
    val layoutManager: DocumentsReaderLayoutManager
        get() = recyclerView.layoutManager as DocumentsReaderLayoutManager

    /**
     * Opened by asyncGetCore; released and cleared in onDestroy.
     */
    var muPDFCore: MuPDFCore? = null
    var isPreviewHidden = false
    var isSearchActive = false
    private var toolbarHidden = false
    private var canDisplay = false
    private var appReopenShowing = false
    private var closeOnReopen = false
    private var readerAdapter: DocumentReaderAdapter? = null
    private var previewAdapter: MuPDFPageAdapter? = null

    /** The edit tool in use while editing; null while only reading. */
    var editMode: AcceptMode? = null
        private set
    /**
     * The start of the current drag in page coordinates, kept between touch events by
     * EditTouchListener as the anchor of the text selection.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f

    fun viewModelOf(): PdfViewerViewModel = viewModel
    fun getBindingOf(): ActivityPdfViewerBinding = binding
    fun getMuPdfCoreOf(): MuPDFCore? = muPDFCore
    fun getLayoutManagerOf(): DocumentsReaderLayoutManager = layoutManager
    fun isToolbarHidden(): Boolean = toolbarHidden
    fun setToolbarHidden(hidden: Boolean) {
        toolbarHidden = hidden
    }
    fun isBannerHidden(): Boolean = toolbarHidden
    fun canDisplayOf(): Boolean = canDisplay
    fun setCanDisplayOf(value: Boolean) {
        canDisplay = value
    }
    fun setAppReopenShowing(showing: Boolean) {
        appReopenShowing = showing
    }
    fun shouldCloseOnReopen(): Boolean = closeOnReopen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep-screen-on is a user preference and applies only to this window.
        if (appPreferences.isKeepScreenOn) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        val uri = intent.data
        // API 33 added the typed getParcelableExtra; older versions use the deprecated untyped
        // call.
        val file = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("KEY_DATA", PdfFile::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("KEY_DATA")
        }
        // Without a Uri there is nothing to open, so setup stops after the error is shown.
        if (uri == null) {
            showErrorWhenOpenPdf()
            return
        }
        viewModel.pdfUri = uri
        // Without the extra, a PdfFile is built from the Uri: for a path of /docs/a.pdf the name
        // is a.pdf and the path /docs/a.pdf.
        viewModel.currentPdf = file ?: PdfFile(uri.lastPathSegment.orEmpty(), uri.path.orEmpty())
        // These are posted so sizes are read after the first layout pass, when the views have real
        // dimensions.
        binding.rvPDF.post(ScreenSizeUpdater(recyclerView, this))
        binding.toolbar.containerView.post(ViewHeightUpdater(binding.toolbar.containerView, this))
        initViews()
        handleObservable()
        loadAds()
        // Registered with this activity as lifecycle owner, so every back press goes through
        // onBackPressedInViewer.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedInViewer()
            }
        })
    }

    /** Opens the document once the page list has its size. */
    fun onLayoutReady() {
        // This runs on lifecycleScope, so it is cancelled if the activity is destroyed while
        // loading.
        lifecycleScope.launch {
            // A content Uri from another app is copied into the app's folder first.
            if (viewModel.pdfUri.scheme == "content") {
                onCreateLoadTask()
            }
            // The check has three outcomes: null means the file could not be read, true asks for a
            // password, and false builds the reader.
            val needsPassword = needsPassword()
            when {
                needsPassword == null -> showErrorWhenOpenPdf()
                needsPassword -> showPasswordSheet()
                else -> createUI()
            }
        }
    }

    /** The core for the open file, opened on first use; null when the file cannot be read. */
    suspend fun asyncGetCore(): MuPDFCore? {
        // The cached core is returned, so the file is opened at most once per activity.
        muPDFCore?.let { return it }
        val path = viewModel.pdfUri.path ?: return null
        // Opening parses the file, so it runs on the IO dispatcher; any exception thrown by the
        // MuPDFCore constructor becomes null.
        val core = withContext(Dispatchers.IO) {
            runCatching { MuPDFCore(this@PdfViewerActivity, path) }.getOrNull()
        }
        muPDFCore = core
        // The view model gets the same instance, including null after a failure.
        viewModel.muPdfCore = core
        return core
    }

    /** Asks for the password; the entered one is checked by [PasswordEnteredAction]. */
    open fun showPasswordSheet() {
        // The input type makes the field a masked text field for the password.
        val sheet = melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet.newInstance(
            getString(R.string.all_input_password), getString(R.string.all_input_password),
            android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        )
        sheet.setOnConfirm(PasswordEnteredAction(sheet, this))
        sheet.show(supportFragmentManager, "PasswordSheet")
    }

    /** Builds the reader for the opened document: pages, preview strip, page number and fast scroll. */
    fun createUI() {
        // With no opened core, the error path runs instead of building an empty reader.
        val core = muPDFCore ?: return showErrorWhenOpenPdf()
        viewModel.error = false
        // Pages are laid out at the measured screen width; until that width is measured (0 or
        // less), the display width is used.
        val pageWidth = viewModel.screenWidth.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val adapter = DocumentReaderAdapter(this, NoOpFilePickerSupport(), core, pageWidth)
        // The new adapter starts in the view mode stored in the view model, so a dark mode chosen
        // earlier carries over.
        adapter.isDarkMode = viewModel.viewMode == VIEW_MODE_DARK
        readerAdapter = adapter
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (viewModel.isSearching) viewModel.scrollY += dx else viewModel.pageWidth += dy
                // Every scroll moves the fast-scroll thumb by the same offsets, so the thumb
                // follows the pages.
                binding.layoutFastScroll.syncThumbWithPdfOffset(dx, dy)
            }
        })
        val preview = MuPDFPageAdapter(this, NoOpFilePickerSupport(), core)
        // Tapping a thumbnail jumps the reader to that page.
        preview.onItemClick = { goToPageFromPreview(it) }
        previewAdapter = preview
        binding.rvPreview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPreview.adapter = preview
        viewModel.hitCount = core.countPages()
        binding.layoutFastScroll.setupFastScroller(lifecycleScope, viewModel, recyclerView, adapter)
        // Page changes reported by the fast scroller update the counter and the preview highlight
        // just as a jump does.
        binding.layoutFastScroll.onShowPageIndex = { onPageChanged(it) }
        recyclerView.addOnItemTouchListener(EditTouchListener())
        // The saved page is clamped to the document: index 12 in a 10-page file starts at index 9,
        // and a document with no pages starts at 0.
        val start = viewModel.currentPdf.currentPageIndex.coerceIn(0, maxOf(core.countPages() - 1, 0))
        goToPageFromPreview(start)
    }

    private fun onPageChanged(page: Int) {
        // The index is also kept on the PdfFile, which is where createUI reads the start page
        // from.
        viewModel.currentPdf.currentPageIndex = page
        viewModel.updateCurrentPageIndex(page)
        // Shown 1-based: index 0 of a 10-page file reads 1/10.
        binding.tvPageIndex.text = "${page + 1}/${viewModel.pageCount}"
        previewAdapter?.let {
            it.currentPageIndex = page
            // The whole strip is rebound, so both the old and the new page redraw their highlight.
            it.notifyDataSetChanged()
        }
    }

    /** Shows page (0-based) at the top of the reader. */
    fun goToPageFromPreview(page: Int) {
        recyclerView.scrollToPage(page, false)
        onPageChanged(page)
        // The thumb moves only after setupFastScroller has run in createUI.
        if (binding.layoutFastScroll.isInitialized()) binding.layoutFastScroll.moveThumbToPage(page)
        // Pages on screen after the jump redraw the hits of the selected search result.
        refreshPages()
    }

    fun showSearchPage(page: Int) {
        goToPageFromPreview(page)
    }

    /** Redraws the search hits and dark mode on the pages on screen. */
    fun refreshPages() {
        val adapter = readerAdapter ?: return
        // Only pages currently attached to the list get the update.
        for (i in 0 until recyclerView.childCount) {
            // -1 is passed when no search result is held.
            adapter.onUpdateSearch(SearchTaskResult.get()?.childPositionSelect ?: -1, recyclerView.getChildAt(i))
        }
    }

    fun showErrorWhenOpenPdf() {
        viewModel.error = true
        Toast.makeText(this, R.string.all_select_error_file, Toast.LENGTH_SHORT).show()
        // The open-error event is sent only when a current PdfFile is set.
        if (viewModel.hasCurrentPdf) pdfEventManager.notifyFileOpenError(viewModel.currentPdf)
    }

    private fun initViews() {
        val toolbar = binding.toolbar
        toolbar.ivBack.setOnClickListener { onBackPressedInViewer() }
        toolbar.ivSearch.setOnClickListener { SearchModeAction(toolbar, this).invoke() }
        toolbar.ivSearchClear.setOnClickListener { ClearSearchAction(toolbar, this).invoke() }
        // Returns true only for the search action, so the keyboard's other actions keep their
        // default handling.
        toolbar.edtSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(view.text.toString())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        toolbar.ivViewMode.setOnClickListener { toggleOrientation() }
        toolbar.ivMoreOption.setOnClickListener { showOptions() }
        binding.ivNextSearch.setOnClickListener { nextSearch() }
        toolbar.ivNextSearchOri.setOnClickListener { nextSearch() }
        binding.ivBackSearch.setOnClickListener { prevSearch() }
        toolbar.ivBackSearchOri.setOnClickListener { prevSearch() }
        binding.ivEdit.setOnClickListener { enterEditMode() }
        // These views are nullable in the binding, so the safe calls skip whichever ones the
        // layout lacks; each one only switches the tool.
        binding.highlightButton?.setOnClickListener { editMode = AcceptMode.Highlight }
        binding.underlineButton?.setOnClickListener { editMode = AcceptMode.Underline }
        binding.strikeOutButton?.setOnClickListener { editMode = AcceptMode.StrikeOut }
        binding.inkButton?.setOnClickListener { editMode = AcceptMode.Ink }
        binding.copyTextButton?.setOnClickListener { editMode = AcceptMode.CopyText }
        binding.applyButton.setOnClickListener { applySelection() }
        // Undo and redo act on the edits held by pdfEditManager, not on the list.
        binding.toolbarEdit.ivUndo.setOnClickListener { pdfEditManager.undo() }
        binding.toolbarEdit.ivRedo.setOnClickListener { pdfEditManager.redo() }
        binding.toolbarEdit.ivBack.setOnClickListener { exitEditMode() }
    }

    private fun handleObservable() {
        lifecycleScope.launch {
            // Each flow is collected in its own coroutine, so a collector that never completes
            // does not hold up the others.
            handleObservableCollect4(this@PdfViewerActivity, Lifecycle.State.STARTED, viewModel.searchResults, this@PdfViewerActivity)
        }
        lifecycleScope.launch {
            observeAdEvents(Lifecycle.State.CREATED, adsManager.adEvents(), this@PdfViewerActivity)
        }
        lifecycleScope.launch {
            observeAdUi(Lifecycle.State.STARTED, adsManager.adUiResources(), this@PdfViewerActivity)
        }
        lifecycleScope.launch {
            appOpenAdManager.placementEvents.collectAppReopen(this@PdfViewerActivity)
        }
    }

    suspend fun handleObservableStep6() {
        handleObservable6Task(this)
    }

    /** Ads only ever decorate the reader: a banner that does not fill leaves the reading untouched. */
    private fun loadAds() {
        adsManager.loadBanner(this, AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM)
        adsManager.loadAd(this, AdPlaceName.ACTION_BACK_IN_VIEW_PDF)
    }

    /** Searches the whole document for text, starting at the current page. */
    fun search(text: String) {
        val core = muPDFCore ?: return
        // Blank queries are ignored, and so is any search before the core is open.
        if (text.isBlank()) return
        viewModel.searchQuery = text
        binding.tvSearchNoResult.setGone()
        LoadingDialogs.show(this)
        viewModel.searchGo(core, text)
    }

    /** No hit for the search: says so; otherwise hides the message. */
    fun updateSearchState(noResult: Boolean = true) {
        binding.tvSearchNoResult.setVisibleOrGone(noResult)
        // With no result, the next and previous bar is hidden as well.
        if (noResult) binding.layoutActionSearch.setGone()
        refreshPages()
    }

    /**
     * Both directions hand the current page to the shared SearchTaskResult, and nothing happens
     * when no search is held.
     */
    private fun nextSearch() {
        SearchTaskResult.get()?.goToPageSelected(viewModel.currentPage, HandleViewSearch7(this, viewModel.pageCount))
    }

    private fun prevSearch() {
        SearchTaskResult.get()?.goToPageSelected(viewModel.currentPage, HandleViewSearch5(this))
    }

    /** Steps to the next hit, moving to the next page with hits after the last one on this page. */
    fun triggerNextSearch(totalPage: Int) {
        // The callbacks let SearchTaskResult move, redraw or report in this activity without
        // touching the views itself.
        SearchTaskResult.get()?.handleNextSearch(
            totalPage,
            goToPage = { goToPageFromPreview(it) },
            showToast = { Toast.makeText(this, R.string.select_pdf_no_result_found, Toast.LENGTH_SHORT).show() },
            showLoading = { lifecycleScope.launch { retryNextSearchAfterDelay(totalPage) } },
            drawPage = { refreshPages() },
        )
    }

    /** The next page's hits were still being searched: tries again half a second later. */
    private suspend fun retryNextSearchAfterDelay(totalPage: Int) {
        // Each retry runs in a new lifecycleScope coroutine, so retries stop when the activity is
        // destroyed.
        kotlinx.coroutines.delay(500L)
        triggerNextSearch(totalPage)
    }

    fun triggerPrevSearch() {
        SearchTaskResult.get()?.handlePrevSearch(
            goToPage = { goToPageFromPreview(it) },
            showToast = { Toast.makeText(this, R.string.select_pdf_no_result_found, Toast.LENGTH_SHORT).show() },
            showLoading = { lifecycleScope.launch { handlePrevSearch3Task(this@PdfViewerActivity) } },
            drawPage = { refreshPages() },
        )
    }

    private fun showOptions() {
        val menu = PopupMenu(this, binding.toolbar.ivMoreOption)
        // Item ids 1 and 2 pick go-to-page and print; any other id, which here is only 3, flips
        // dark mode.
        menu.menu.add(0, 1, 0, R.string.pdfview_go_to_page)
        menu.menu.add(0, 2, 1, R.string.all_print)
        menu.menu.add(0, 3, 2, R.string.dark_mode)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                1 -> showGoToPage()
                2 -> viewModel.printPdf(this)
                else -> setDarkMode(viewModel.viewMode != VIEW_MODE_DARK)
            }
            true
        }
        menu.show()
    }

    open fun showGoToPage() {
        val sheet = melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet.newInstance(
            getString(R.string.pdfview_go_to_page), getString(R.string.pdfview_go_to_page),
            android.text.InputType.TYPE_CLASS_NUMBER
        )
        // The page count passed in is the one known when the sheet opens.
        sheet.setOnConfirm(PageEnteredAction(viewModel.pageCount, this, sheet))
        sheet.show(supportFragmentManager, "GoToPageSheet")
    }

    fun setDarkMode(dark: Boolean) {
        // The mode is stored even before the reader exists, so createUI starts in it.
        viewModel.viewMode = if (dark) VIEW_MODE_DARK else VIEW_MODE_LIGHT
        val adapter = readerAdapter ?: return
        // Attached pages are switched in place, and the adapter's own flag is set as well.
        for (i in 0 until recyclerView.childCount) adapter.onUpdateDarkMode(dark, recyclerView.getChildAt(i))
        adapter.isDarkMode = dark
    }

    private val pageSnapHelper by lazy { com.artifex.mupdfdemo.layouts.PageSnapHelperCustom(this) }

    /** Switches between pages one under another and pages side by side, which snap one page at a time. */
    private fun toggleOrientation() {
        // The page is read before the switch, so the same page is shown afterwards.
        val page = viewModel.currentPage
        layoutManager.orientation = if (layoutManager.orientation == RecyclerView.VERTICAL) {
            RecyclerView.HORIZONTAL
        } else {
            RecyclerView.VERTICAL
        }
        pageSnapHelper.isLandscapeScreen = ViewUtils.isLandscape(this)
        // isSearching follows the horizontal layout here; both the scroll listener and the
        // fast-scroll thumb read it.
        viewModel.isSearching = layoutManager.orientation == RecyclerView.HORIZONTAL
        if (binding.layoutFastScroll.isInitialized()) binding.layoutFastScroll.updateThumbVisibility(viewModel.isSearching)
        // The snap helper is attached only for side-by-side pages; attaching null detaches it on
        // the way back to vertical.
        pageSnapHelper.attachToRecyclerView(if (layoutManager.orientation == RecyclerView.HORIZONTAL) recyclerView else null)
        goToPageFromPreview(page)
    }

    fun enterEditMode() {
        // Highlight is the tool on entering edit mode, and the preview strip is hidden while
        // editing.
        editMode = AcceptMode.Highlight
        binding.toolbarEdit.root.setVisible()
        binding.layoutActions?.setVisible()
        binding.rvPreview.setGone()
    }

    /** Marks up the selected text with the current tool, or copies it in copy mode. */
    fun applySelection() {
        val view = pdfEditManager.findCurrentSelectingPageView() ?: return
        // Copy mode puts the selection on the clipboard and does not change the file.
        if (editMode == AcceptMode.CopyText) {
            val clipboard = getSystemService(android.content.ClipboardManager::class.java)
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("pdf", view.getSelectedText()))
        } else if (editMode != null && view.markupSelection(editMode!!)) {
            pdfEditManager.hasChangesToSave = true
        }
        // The selection is cleared whether or not anything was applied.
        view.deselectText()
    }

    /** Leaves edit mode, writing the changes into the file first. */
    fun exitEditMode() {
        // Ink strokes still pending are saved first and count as changes.
        if (pdfEditManager.saveAllDraw()) pdfEditManager.hasChangesToSave = true
        if (pdfEditManager.hasChangesToSave) {
            // The file is written once on leaving, and then the pages are rebound so they show the
            // saved markup.
            savePdf(this)
            pdfEditManager.hasChangesToSave = false
            readerAdapter?.notifyDataSetChanged()
        }
        // The page views touched in this session are forgotten, so the next session starts empty.
        pdfEditManager.clearCurrentEditPageViews()
        editMode = null
        binding.toolbarEdit.root.setGone()
        binding.layoutActions?.setGone()
        binding.rvPreview.setVisible()
    }

    /** In edit mode, drags on a page select text (or draw with ink) instead of scrolling. */
    private inner class EditTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        /**
         * The page view under the finger for the current gesture; it is set on ACTION_DOWN and
         * cleared on ACTION_UP.
         */
        private var pageView: MuPDFPageView? = null
        private var moved = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // In edit mode every touch is taken from the list, so the pages do not scroll.
            return editMode != null
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val mode = editMode ?: return
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                val child = rv.findChildViewUnder(e.x, e.y) ?: return
                // The page view may be the row itself or the row's first child.
                pageView = (child as? MuPDFPageView) ?: ((child as? android.view.ViewGroup)?.getChildAt(0) as? MuPDFPageView)
                pageView?.let { pdfEditManager.addCurrentEditPageView(it) }
                moved = false
            }
            val view = pageView ?: return
            val parent = view.parent as android.view.View
            // Converts list coordinates to page coordinates: a touch at x 300, on a row at left 20
            // holding a page at left 10, gives x 270.
            val x = e.x - parent.left - view.left
            val y = e.y - parent.top - view.top
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = x
                    touchStartY = y
                    if (mode == AcceptMode.Ink) view.startDraw(x, y)
                }
                MotionEvent.ACTION_MOVE -> {
                    moved = true
                    // The text selection always spans from the drag start to the current point.
                    if (mode == AcceptMode.Ink) view.continueDraw(x, y) else view.selectText(touchStartX, touchStartY, x, y)
                }
                MotionEvent.ACTION_UP -> {
                    if (mode == AcceptMode.Ink) {
                        view.lastStroke()?.let { pdfEditManager.onDrawTouchUp(view.mPageNumber, ArrayList(it)) }
                    } else if (!moved && view.selectAnnotation(x, y)) {
                        pdfEditManager.showActionPopupWindow(
                            this@PdfViewerActivity, view, android.graphics.RectF(x, y, x, y),
                            viewModel.viewMode == VIEW_MODE_DARK, mode == AcceptMode.CopyText, parent.top,
                            AcceptAction(mode, this@PdfViewerActivity, view)
                        )
                    }
                    // Cleared so that later events without a new ACTION_DOWN are ignored.
                    pageView = null
                }
            }
        }
    }

    private fun onBackPressedInViewer() {
        // Back unwinds one layer at a time: edit mode first, then an active search, and only then
        // the back ad.
        when {
            editMode != null -> exitEditMode()
            viewModel.searchQuery != null -> {
                // Clearing the search stops the running search, drops the shared result and
                // restores the normal toolbar, strip and edit button.
                viewModel.cancelSearch()
                viewModel.searchQuery = null
                SearchTaskResult.set(null)
                binding.layoutActionSearch.setGone()
                binding.tvSearchNoResult.setGone()
                binding.toolbar.layoutSearch.setGone()
                binding.toolbar.layoutAction.setVisible()
                binding.rvPreview.animateShowHideSlide(show = true)
                binding.ivEdit.animateShowHideSlide(show = true)
                refreshPages()
            }
            else -> showBackAdOf()
        }
    }

    /** Shows the back interstitial; the viewer closes when it is dismissed (at once when none fills). */
    fun showBackAdOf() {
        adsManager.showAd(this, AdPlaceName.ACTION_BACK_IN_VIEW_PDF)
    }

    fun close() {
        // Skips finish when the activity is already finishing.
        if (!isFinishing) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        adsManager.destroyAd(AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM)
        // The field is nulled after the release, so asyncGetCore cannot hand out a destroyed core.
        muPDFCore?.onDestroy()
        muPDFCore = null
    }

    companion object {
        /**
         * These are the values stored in viewModel.viewMode.
         */
        const val VIEW_MODE_LIGHT = 1
        const val VIEW_MODE_DARK = 2
    }
}
