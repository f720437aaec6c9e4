/*
 * Shows an office document in the inherited docView. It takes a PdfFile from the launching intent,
 * or loads one off the main thread, and attaches a DocViewListener. That listener drives a side
 * page scroller, a page indicator that hides itself, the system bars, and bottom sheets for
 * actions, page jumps and links. Back does not close the reader directly: onBackRequested asks
 * AdsManager to show the ACTION_BACK_IN_VIEW_PDF ad, and the collector in observeFlows calls
 * finishDocument when that ad is dismissed. Banner visibility follows ad UI events, the
 * toolbarVisible flag, orientation and remote config. Ads are loaded each time the network reports
 * a connection while the screen is resumed.
 */
package melbenex.app.recoveryfilez.features.officereader

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.artifex.mupdfdemo.utils.value
import com.artifex.sonui.editor.NUIDocView
import com.artifex.sonui.editor.DocViewListener
import ads.AdEvent
import ads.AdsManager
import ads.AdUiResource
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.app.recoveryfilez.customviews.CustomOfficeFastScroll
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.dialog.ConfirmDeleteDialog
import melbenex.app.recoveryfilez.dialog.FileExceptionDialog
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ActionCommonBottomSheet
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.GoToExternalLinkBottomSheet
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.OfficeGoToPageBottomSheet
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.model.OptionModeItem
import melbenex.app.recoveryfilez.utils.PdfEventManager
import melbenex.app.recoveryfilez.utils.ViewUtils
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.ext.collectFlowOn
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setInvisible
import melbenex.recoveryfilez.setMargins
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import melbenex.recoveryfilez.admob.AdmobManager
import melbenex.recoveryfilez.hideSystemUi
import melbenex.recoveryfilez.setupSystemBars
import melbenex.recoveryfilez.showSystemUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import share.ShareHelper
import java.io.File
import javax.inject.Inject

open class OfficeReaderActivity : Hilt_OfficeReaderActivity() {
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var pdfEventManager: PdfEventManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var admobManager: AdmobManager

    val viewModel: OfficeReaderViewModel by viewModels()

    /**
     * Looked up on first access rather than at construction, because views cannot be found before
     * the activity has a window and content.
     */
    private val bannerContainerLazy = lazy { findViewById<BannerNativeContainerLayout>(R.id.layout_banner_native) }
    private val bannerContainer by bannerContainerLazy

    /**
     * binding is read on first use; the first access comes in onCreate, after super.onCreate, when
     * the dark mode flag is set.
     */
    private val officeFastScrollLazy = lazy { binding.officeFastScroll }
    private val officeFastScroll by officeFastScrollLazy

    /**
     * Remote config is read once, on first access, and cached for the activity's lifetime, so
     * later config changes are not seen here.
     */
    private val hideStatusBarLazy = lazy { remoteConfigRepository.appConfig.isHideStatusBar }
    private val hideStatusBar by hideStatusBarLazy

    /**
     * Read by the banner collector in observeFlows and by shouldHideBanner; cached like
     * hideStatusBar.
     */
    private val hideAdsWithScreenLandscapeLazy = lazy {
        remoteConfigRepository.appConfig.isHideAdsWithScreenLandscape
    }
    private val isHideAdsWithScreenLandscape by hideAdsWithScreenLandscapeLazy

    /**
     * Set false while any ad is open and true once one is dismissed; the banner collector shows
     * the banner only while this is true.
     */
    private var toolbarVisible: Boolean = true
    /**
     * Holds the most recently scheduled auto-hide; callers that need a fresh three-second window
     * cancel it before scheduling another.
     */
    private var hidePageIndexJob: Job? = null
    /**
     * Kept so that a second menu request can dismiss the sheet already showing before a new one is
     * built.
     */
    private var actionBottomSheet: ActionCommonBottomSheet? = null
    /**
     * Stays false until the first onPageCountChanged, so onFullscreenEntered leaves the system
     * bars alone until the document reports its pages.
     */
    private var scrollStarted = false

    companion object {
        /**
         * Shared across instances; onCreate sets it from preferences before the scroller's colors
         * are applied.
         */
        var isDarkMode: Boolean = false
    }

    // Drops the first two path segments and resolves the rest against external storage
    private fun getFilePathFromUri(uri: Uri): String {
        val documentId = uri.path ?: ""
        // Example: path "/x/vol:Dir/a.docx" gives "x/vol:Dir/a.docx" here and "vol:Dir/a.docx"
        // below, returned as "<external storage>/vol:Dir/a.docx". A null path gives "" at every
        // step and ends with a trailing separator.
        val storageIndex: String = documentId.substring(documentId.indexOf(File.separator) + 1)
        val relativePath: String = storageIndex.substring(storageIndex.indexOf(File.separator) + 1)
        return Environment.getExternalStorageDirectory().toString() + File.separator + relativePath
    }

    override fun onBackRequested() {
        // Clears any orientation lock so the ad and the screen behind it are free to rotate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Only asks for the ad; the document is closed by the dismissal collector in observeFlows
        // or through backAction.
        adsManager.showAd(
            this,
            AdPlaceName.ACTION_BACK_IN_VIEW_PDF
        )
    }

    override fun finish() {
        // The reader may have hidden the system bars, so they are restored before the activity
        // goes.
        showSystemUi(this)
        super.finish()
    }

    private fun finishDocument() {
        // The update notice must read viewModel.pdfFile before clearPdfFile runs; closeDocument
        // comes last.
        viewModel.pdfFile?.let { pdfEventManager.notifyFileUpdated(it) }
        viewModel.clearPdfFile()
        closeDocument()
    }

    /** Closes the document once the back ad is done with (AdEventCollector). */
    internal fun backAction() = finishDocument()

    internal fun bannerAdView(): BannerNativeContainerLayout = bannerContainer

    /** In landscape the banner stays hidden when remote config asks for it. */
    internal fun shouldHideBanner(): Boolean = isHideAdsWithScreenLandscape

    /** The page scroller at the side of the document. */
    internal val panelFab: CustomOfficeFastScroll get() = officeFastScroll

    /** The document could not be opened: the file error dialog, whose dismissal closes the reader. */
    internal fun handleDocumentOpenError() {
        // viewModel.pdfFile may still be null here, for example when loading fails before the file
        // is set.
        FileExceptionDialog.newInstance(viewModel.pdfFile).apply {
            dismissAction = { finishDocument() }
        }
            .show(supportFragmentManager, FileExceptionDialog::class.java.simpleName)
    }

    private fun observeFlows() {
        // The back ad's dismissal is the step that actually closes the document. This collector
        // uses CREATED, the widest of the three states passed to collectFlowOn in this method.
        adsManager.adEvents().filterIsInstance<AdEvent.AdEventDismissed>().map { it.placeName }.collectFlowOn(this, Lifecycle.State.CREATED) { adPlaceName ->
            if (adPlaceName == AdPlaceName.ACTION_BACK_IN_VIEW_PDF) {
                finishDocument()
            }
        }
        // Events from every ad place count: an open hides the banner path, and any dismissal
        // re-enables it.
        adsManager.adEvents().filter { it is AdEvent.Opened || it is AdEvent.AdEventDismissed }.map { it is AdEvent.Opened }.collectFlowOn(this, Lifecycle.State.CREATED) { isShowing ->
            toolbarVisible = !isShowing
        }
        // The banner is shown only if the bottom anchored resource is not AdHidden, no ad is open
        // and the landscape hide flag is off. The flag is applied as it stands, whatever the
        // orientation.
        adsManager.adUiResources().filter { it.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM }.map { it !is AdUiResource.AdHidden }.collectFlowOn(this, Lifecycle.State.STARTED) { isVisible ->
            bannerContainer.setVisibleOrGone(isVisible && toolbarVisible && !isHideAdsWithScreenLandscape)
        }
        // Each reconnect while resumed loads the back ad and the banner again.
        networkConnectionManager.networkStateFlow.collectFlowOn(this, Lifecycle.State.RESUMED) { isConnected ->
            if (isConnected) {
                showBackAd()
            }
        }
    }

    private fun initViews() {
        // When docView is null no listener is attached, and none of the callbacks below ever
        // arrive.
        docView?.apply {
            listener = object : DocViewListener {
                // The banner is hidden for users who paid to remove ads, in landscape, or when the
                // ad place is disabled; unlike the flow collector, this check ignores
                // toolbarVisible.
                override fun onOrientationChanged() {
                    admobManager.getAdPlace(AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM).let {
                        bannerContainer.setVisibleOrGone(
                            !appPreferences.isUserPaidToRemoveAds && !ViewUtils.isLandscape(
                                this@OfficeReaderActivity
                            ) && it.isEnable
                        )
                    }
                }

                override fun onGoToPageRequested() {
                    showGoToPageSheet()
                }

                // The first call marks scrolling as started and hides the system bars. Example:
                // page = 5 on a Word file shows the scroller with 5 pages, page = 5 on Excel hides
                // it, and page = 1 hides it; each case then schedules the auto-hide.
                override fun onPageCountChanged(page: Int) {
                    if (!scrollStarted) {
                        scrollStarted = true
                        onFullscreenEntered()
                    }
                    viewModel.pageState = page
                    this@OfficeReaderActivity.docView?.showPageIndicator(true)
                    if (page > 1) {
                        if (viewModel.pdfFile?.isExcel == true) {
                            officeFastScroll.setGone()
                        } else {
                            officeFastScroll.setVisible()
                            officeFastScroll.setTotalPages(page)
                        }
                    } else {
                        officeFastScroll.setGone()
                    }
                    runHidePageIndexJob()
                }

                // Only the first argument is forwarded; the second is unused.
                override fun onPageChanged(page: Int, tmp: Int) {
                    officeFastScroll.setCurrentPage(page)
                }

                override fun onFullscreenExited() {
                    showSystemUi(this@OfficeReaderActivity)
                }

                override fun onMenuRequested() {
                    showActionMenu()
                }

                override fun onScrolling() {
                    // Restarting the job on every scroll event keeps the indicator up until three
                    // seconds after the last one.
                    hidePageIndexJob?.cancel()
                    runHidePageIndexJob()
                }

                override fun onSearchNotFound() {
                    SnackbarWrapper.SnackbarBuilder(this@OfficeReaderActivity, this@OfficeReaderActivity.binding.root)
                        .setMessage(this@OfficeReaderActivity.getString(R.string.select_pdf_no_result_found))
                        .setDrawablesRelative(
                            start = R.drawable.ic_warning_red,
                            end = 0,
                            top = 0,
                            bottom = 0,
                        )
                        .setPosition(
                            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                            this@OfficeReaderActivity.resources.getDimensionPixelSize(R.dimen._108dp)
                        )
                        .getSnackbarWrapper()
                        .show()
                }

                override fun onShareRequested() {
                    analyticsManager.logEvent("share_in_view")
                    ShareHelper.share(this@OfficeReaderActivity, viewModel.label)
                }

                override fun onFullscreenEntered() {
                    // Guards the early full-screen requests that come before any page count has
                    // arrived.
                    if (!scrollStarted) return
                    hideSystemUi(this@OfficeReaderActivity)
                }

                override fun onExternalLinkClicked(linkUrl: String) {
                    showExternalLinkSheet(linkUrl)
                }

                override fun onDocumentError(code: Int) {
                    handleDocumentOpenError()
                }

                override fun onScrollEnded() {
                    // isExcel == false means a null pdfFile keeps the scroller hidden, whereas
                    // onPageCountChanged treats null as not Excel and shows it.
                    if (viewModel.pageState > 1) {
                        if (viewModel.pdfFile?.isExcel == false) {
                            lifecycleScope.launch {
                                officeFastScroll.setVisible()
                            }
                        }
                    }
                    runHidePageIndexJob()

                }

                override fun onToolbarShown() {
                    // Keeps the scroller below the toolbar while the toolbar is showing;
                    // onToolbarHidden moves it back to the top.
                    officeFastScroll.setMargins(
                        top = this@OfficeReaderActivity.resources.getDimensionPixelSize(R.dimen.office_toolbar_height)
                    )
                }

                override fun onToolbarHidden() {
                    officeFastScroll.setMargins(
                        top = 0
                    )
                }

                override fun onScrollStarted() {
                    // Cancels the pending hide and uses invisible rather than gone, so the
                    // scroller keeps its layout space while the user scrolls.
                    hidePageIndexJob?.cancel()
                    this@OfficeReaderActivity.docView?.showPageIndicator(true)
                    officeFastScroll.setInvisible()
                }
            }
        }
        officeFastScroll.apply {
            // Ties the scroller's coroutines to this activity's lifecycle.
            lifecycleScope = this@OfficeReaderActivity.lifecycleScope
            // The scroller's page number is shifted down by one before goToPage; for example, 3
            // becomes 2.
            scrollerCallback = {
                docView?.goToPage(it - 1)
            }
            // Holding an arrow cancels the auto-hide so the scroller stays up, and releasing it
            // starts a fresh three-second timer.
            arrowTouchDown =
                {
                    hidePageIndexJob?.cancel()
                }
            arrowTouchUp = {
                runHidePageIndexJob()
            }
        }

    }

    internal fun showBackAd() {
        // Loads but does not show the back ad; onBackRequested shows it later.
        adsManager.loadAd(
            this,
            AdPlaceName.ACTION_BACK_IN_VIEW_PDF
        )

        adsManager.loadBanner(this, AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM)
    }

    private fun runHidePageIndexJob() {
        // After 3000 ms this hides the page indicator and makes the scroller invisible. The job
        // belongs to lifecycleScope, so it ends with the activity. The reference is overwritten
        // without cancelling the earlier job.
        hidePageIndexJob = lifecycleScope.launch {
            delay(3000)
            docView?.showPageIndicator(false)
            officeFastScroll.setInvisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen awake for the whole session when the preference is set.
        if (appPreferences.isKeepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isDarkMode = appPreferences.isEnableDarkMode
        officeFastScroll.darkMode = isDarkMode
        setupSystemBars(
            this,
            isShowing = false,
            navigationBarColor = R.color.system_light_white
        )
        // lifecycleScope starts on the main thread at once. When the intent carries the PdfFile,
        // it is set before initViews runs; when it must be loaded on IO, the coroutine suspends,
        // and pdfFile is still null for the Excel check below.
        setFilePath()
        initViews()
        observeFlows()
        if (viewModel.pdfFile?.isExcel == true) {
            // For spreadsheets the keyboard overlays the layout instead of resizing it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    @Suppress("DEPRECATION")
    private fun setFilePath() {
        lifecycleScope.launch {
            viewModel.pdfFile =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("KEY_DATA", PdfFile::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("KEY_DATA") as? PdfFile
                } ?: withContext(Dispatchers.IO) {
                    loadFileFromIntent()
                }
            viewModel.pdfFile?.isUserInteracted = true
            viewModel.isLoading = intent.getBooleanExtra("KEY_OPEN_IN_APP", false)
        }
    }

    private fun showActionMenu() {
        val pdfFile = viewModel.pdfFile ?: return
        val actionMenu: MutableList<OptionModeItem> = mutableListOf()
        // Option ids are those ShowActionOptionSelected handles (0, 1, 4, 5, 6); the sheet's star
        // arrives through setOnFavoriteClick.
        actionMenu.add(
            OptionModeItem(
                0,
                if (pdfFile.isFavorite) R.drawable.ic_remove_favorite else R.drawable.ic_favorite_black,
                if (pdfFile.isFavorite) R.string.action_remove_favorite else R.string.action_add_favorite,
            )
        )
        actionMenu.add(
            OptionModeItem(
                1,
                if (appPreferences.isEnableDarkMode) R.drawable.ic_dark_mode_enable else R.drawable.ic_dark_mode_disable,
                if (appPreferences.isEnableDarkMode) R.string.light_mode else R.string.dark_mode,
            )
        )
        actionMenu.add(
            OptionModeItem(
                4,
                R.drawable.ic_go_to_page,
                R.string.pdfview_go_to_page,
            )
        )
        actionMenu.add(
            OptionModeItem(
                5,
                R.drawable.ic_pdfview_print,
                R.string.all_print,
            )
        )
        actionMenu.add(
            OptionModeItem(
                6,
                R.drawable.ic_delete,
                R.string.all_delete,
            )
        )
        // With the favorite option hidden and an Excel file, only options 1, 5 and 6 remain.
        if (remoteConfigRepository.appConfig.isHideFavoriteOption) {
            actionMenu.removeIf {
                it.id == 0
            }
        }
        // Go to page is dropped for spreadsheets, matching the scroller staying hidden for them.
        if (viewModel.pdfFile?.getFileType() == FileCategory.FileExcel.INSTANCE) {
            actionMenu.removeIf {
                it.id == 4
            }
        }
        // Only one action sheet is kept at a time: a sheet already visible is dismissed and its
        // reference cleared before the new one is built.
        if (actionBottomSheet?.isVisible.value()) {
            actionBottomSheet?.dismiss()
            actionBottomSheet = null
        }
        val bottomSheet = ActionCommonBottomSheet.newInstance(pdfFile.fileName, pdfFile.filePath).apply {
            setOptionItems(actionMenu)
            setFavorite(pdfFile.isFavorite)
            setHideFavoriteOption(remoteConfigRepository.appConfig.isHideFavoriteOption)
            // Toggles the bookmark through ShowActionBookmarkToggle, then tells listeners the file
            // changed.
            setOnFavoriteClick {
                ShowActionBookmarkToggle(pdfFile, this@OfficeReaderActivity)(it)
                pdfEventManager.notifyFileUpdated(pdfFile)
            }
            // Only option 0 sends an update notice here; every option dismisses the sheet after
            // its handler runs.
            setOnOptionSelected { optionItem ->
                ShowActionOptionSelected(pdfFile, this@OfficeReaderActivity, this)(optionItem)
                if (optionItem.id == 0) pdfEventManager.notifyFileUpdated(pdfFile)
                dismiss()
            }
        }
        actionBottomSheet = bottomSheet
        analyticsManager.logEvent("menu_view_office")
        actionBottomSheet?.show(supportFragmentManager, ActionCommonBottomSheet::class.java.name)
    }

    internal fun showConfirmDeleteDialog(pdfFile: PdfFile) {
        // Confirming deletion sends the deletion notice, then takes the same path as back, so the
        // reader closes once the back ad is dismissed.
        ConfirmDeleteDialog.newInstance(pdfFile).apply {
            secondAction = {
                pdfEventManager.notifyFileDeleted(pdfFile)
                this@OfficeReaderActivity.onBackRequested()
            }
        }.show(supportFragmentManager, ConfirmActionDialog::class.java.name)
    }

    internal fun showDarkModeToast(isDarkMode: Boolean) {
        // The bottom margin lifts the snackbar above the navigation bar background and the banner;
        // for example, 60 + 150 + 66 px for 24dp gives 276 px.
        val height = binding.bgNavigationBar.height + binding.layoutBannerNativeParent.height + resources.getDimensionPixelSize(
            R.dimen._24dp
        )
        val margin = resources.getDimensionPixelSize(R.dimen._16dp)
        SnackbarWrapper.SnackbarBuilder(this, binding.root)
            .setMessage(
                getString(
                    if (isDarkMode) R.string.dark_mode_on else R.string.dark_mode_off
                )
            )
            .setTextColor(
                if (isDarkMode) R.color.neutral_light_primary else R.color.neutral_dark_primary
            )
            .setBackground(
                bgResId = if (isDarkMode) R.drawable.bg_light_toast else R.drawable.bg_stroke_toast,
            )
            .setDrawablesRelative(
                start = 0,
                end = 0,
                top = 0,
                bottom = 0,
            )
            .setMargins(
                left = margin,
                top = 0,
                right = margin,
                bottom = height
            )
            .getSnackbarWrapper()
            .show()
    }

    private fun showExternalLinkSheet(linkUrl: String) {
        viewModel.pdfFile?.let { pdfFile ->
            GoToExternalLinkBottomSheet.newInstance(pdfFile, linkUrl).apply {
                // Opening the link here only dismisses the sheet; the sheet's own code handles the
                // link.
                setOnOpenLinkClick { dismiss() }
            }.show(supportFragmentManager, OfficeGoToPageBottomSheet::class.java.name)
        }
    }

    internal fun showGoToPageSheet() {
        viewModel.pdfFile?.let { pdfFile ->
            OfficeGoToPageBottomSheet.newInstance(pdfFile).apply {
                // The page is shifted down by one, as in the scroller callback. The indicator and
                // scroller are then shown and a fresh auto-hide is scheduled before the sheet
                // closes.
                setPageCallback {
                    analyticsManager.logEvent("go_to_page")
                    docView?.goToPage(it - 1)
                    hidePageIndexJob?.cancel()
                    runHidePageIndexJob()
                    docView?.showPageIndicator(true)
                    officeFastScroll.setVisible()
                    dismiss()
                }
            }.show(supportFragmentManager, OfficeGoToPageBottomSheet::class.java.name)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        if (uri != null) {
            // Example: path "/x/vol:Dir/a.docx" becomes "<ext>/vol:Dir/a.docx". Here ":" sits
            // after the last separator before it, so the result is "<ext>/Dir/a.docx", which is
            // then URI-decoded.
            viewModel.label = getFilePathFromUri(uri)
            var idx: Int = viewModel.label.indexOf(":")
            // Drops the path segment up to and including the ":", keeping the storage prefix
            if (idx > 0) viewModel.label = viewModel.label.substring(0, viewModel.label.lastIndexOf(File.separator, idx) + 1) + viewModel.label.substring(idx + 1)
            viewModel.label = Uri.decode(viewModel.label)

            // Only intents carrying data mark the view model as loading; other intents change
            // nothing here.
            viewModel.isLoading = true
        }
    }

    override fun onDestroy() {
        // Stops the pending auto-hide and releases the bottom banner before the activity is torn
        // down.
        hidePageIndexJob?.cancel()
        adsManager.destroyAd(AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // When label holds a path whose file no longer exists, the user is told and the reader
        // closes on each resume.
        if (viewModel.label.isNotBlank()) {
            if (!File(viewModel.label).exists()) {
                Toast.makeText(this, getString(R.string.not_exist), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
