/*
 * Shows one file category's list on a pager page and switches between the list, an empty-data
 * state and a no-permission state, with an ad row kept at the top when ads are on for the
 * category's place. The category comes from the page position argument and drives filtering, the
 * ad place name, icons and colors. Lists reach showFiles from two places: the loader's file list
 * flow and the host's reload type flow. showFiles filters the list, adds the ad placeholder and
 * submits it to the adapter. Ad, subscription, sort and refresh signals either patch the adapter's
 * current list or set shouldScrollToTop, which the next submit uses up.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import ads.AdType
import ads.NativeAdPlace

import ads.AdUiResource

import billing.BillingManager

import com.artifex.sonui.MainApp

import app.ui.binding.FileListBinding2

import melbenex.recoveryfilez.ext.argument

import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragment
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.app.recoveryfilez.domain.file.FileStatus
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setGoneOrVisible
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible


import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding

import java.util.Calendar

import javax.inject.Inject


import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class FilesFragment : HiltFilesBaseFragment(R.layout.file_list_2) {
    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    @Inject
    lateinit var billingManager: BillingManager
    private val binding by viewBinding(FileListBinding2::bind)
    /**
     * Assigned in initViews and read by showFiles and every collector, so it has to be set before
     * any of them deliver.
     */
    private var pdfFileAdapter: PdfFileAdapter by autoCleared()
    override val screenType: ScreenType by lazy { fileType.screenType }

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private var pagePosition: Int by argument()
    /**
     * Lazy, so the category is fixed for the fragment's life from the pagePosition value read on
     * first use.
     */
    private val fileType: FileCategory by lazy { FileCategory.fromPosition(0, pagePosition) }
    override val hostViewModel: MainHostViewModel get() = mainHostViewModel
    /**
     * The owner is the fragment three levels up, so sibling pages share one MainHostViewModel. Any
     * shallower nesting makes requireParentFragment throw.
     */
    private val mainHostViewModel: MainHostViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment().requireParentFragment() }
    )
    private val fileViewModel by viewModels<FilesViewModel>()

    private fun showFiles(files: List<PdfFile>, reloadType: Int) {
        // reloadType 2 and 1 become two separate flags for filterFiles. Any other value passes
        // both as false.
        val newFiles = fileType.filterFiles(files.toMutableList(), reloadType == 2, reloadType == 1)
        val hasPermission = StoragePermissionChecker.hasStoragePermission(requireContext())
        // With nothing to show, the adapter still gets the empty list so old rows go away. The
        // storage permission then picks which empty layout is shown.
        if (newFiles.isEmpty()) {
            pdfFileAdapter.submitList(newFiles.toMutableList())
            binding.refreshLayout.setGone()
            binding.layoutPermissionRequired.setGone()
            if (hasPermission) {
                binding.layoutNoPermissionAndNoFile.setGone()
                binding.layoutEmptyData.setVisible()
            } else {
                binding.layoutNoPermissionAndNoFile.setVisible()
                binding.layoutEmptyData.setGone()
            }
            return
        }

        binding.refreshLayout.setVisible()
        binding.layoutNoPermissionAndNoFile.setGone()
        binding.layoutEmptyData.setGone()
        // Only the permission-required banner depends on hasPermission once files exist.
        binding.layoutPermissionRequired.setGoneOrVisible(hasPermission)

        var isFirstInjectedAd = false
        // Put an ad item at the top of the list unless ads are off for this place
        if (!adsManager.isAdDisabled(fileType.adPlaceName)) {
            // Reusing the placeholder already in the list keeps the same row across submits. A
            // banner load is requested only when a new placeholder had to be made.
            var firstPdfFile = pdfFileAdapter.currentList.find { pdfFile ->
                pdfFile.status == FileStatus.AdPlaceholder
            }

            if (firstPdfFile == null) {
                // Both fields come from the current time in milliseconds as a string. The two
                // Calendar calls may differ by a millisecond.
                firstPdfFile = PdfFile(
                    Calendar.getInstance().timeInMillis.toString(),
                    Calendar.getInstance().timeInMillis.toString()
                )
                firstPdfFile.status = FileStatus.AdPlaceholder
                isFirstInjectedAd = true
            }
            // Index 0 is taken by the ad row, so every file index below is shifted by one.
            newFiles.add(0, firstPdfFile)
        }
        // The callback runs after the diff is applied, so scrolling and highlighting use the new
        // adapter positions.
        pdfFileAdapter.submitList(newFiles.toMutableList()) {
            if (isFirstInjectedAd) {
                adsManager.loadBanner(requireActivity(), fileType.adPlaceName)
            }

            if (fileType is FileCategory.FilePdf) {
                val pdfName = fileLoaderManager.scrollTargetPath
                if (pdfName != null) {
                    // Searching newFiles, which already holds the placeholder, gives an index that
                    // matches adapter positions. When the path is absent, the callback returns
                    // here: scrollTargetPath stays set and the scroll-to-top step below is
                    // skipped.
                    val indexToScroll = newFiles.indexOfFirst {
                        it.filePath == pdfName
                    }.takeIf { it != -1 } ?: return@submitList
                    binding.list.scrollToPosition(indexToScroll)
                    // Posting lets the scroll's layout pass finish before the highlight looks up
                    // the row.
                    binding.list.post {
                        pdfFileAdapter.highlightNewItem(indexToScroll)
                    }
                    // Cleared so only the first submit that contains the target scrolls to it.
                    fileLoaderManager.scrollTargetPath = null
                }
            }

            // Set by the reload, sort and refresh signals and reset here, so each signal causes at
            // most one scroll to the top.
            if (fileViewModel.shouldScrollToTop) {
                binding.list.scrollToPosition(0)
                fileViewModel.shouldScrollToTop = false
            }
        }
    }

    override fun handleObservable() {
        super.handleObservable()

        // The ads manager is shared by every page, so each ad event is checked against this
        // category's place before the first row is refreshed.
        collectFlowOn(adsManager.adUiResources()) {
            when (it) {
                is AdUiResource.NativeLoaded -> {
                    if (it.placeName != fileType.adPlaceName) return@collectFlowOn
                    PdfFileAdapterUtil.refreshFirstPdfItem(pdfFileAdapter, adsManager.adsEnabled.value, it)
                }

                is AdUiResource.AdHidden -> {
                    if (it.placeName != fileType.adPlaceName) return@collectFlowOn
                    PdfFileAdapterUtil.refreshFirstPdfItem(pdfFileAdapter, adsManager.adsEnabled.value, it)
                }

                is AdUiResource.BannerSized -> {
                    if (it.placeName != fileType.adPlaceName) {
                        return@collectFlowOn
                    }
                    PdfFileAdapterUtil.refreshFirstPdfItem(pdfFileAdapter, adsManager.adsEnabled.value, it)
                }

                is AdUiResource.BannerCustomView -> {
                    if (it.placeName != fileType.adPlaceName) return@collectFlowOn
                    PdfFileAdapterUtil.refreshFirstPdfItem(pdfFileAdapter, adsManager.adsEnabled.value, it)
                }
                else -> {}
            }
        }
        // Collected only while RESUMED, so only the visible page reacts. It re-filters the
        // loader's current list instead of starting a reload.
        collectFlowOn(mainHostViewModel.reloadTypeFlow, Lifecycle.State.RESUMED) {
            fileViewModel.shouldScrollToTop = true
            showFiles(fileLoaderManager.getPdfFiles(), it)
        }
        collectFlowOn(fileLoaderManager.fileListFlow, Lifecycle.State.RESUMED) {
            when (it) {
                is UiResource.Empty -> {
                    // Empty hides both empty layouts but does not show the list.
                    binding.layoutEmptyData.setGone()
                    binding.layoutNoPermissionAndNoFile.setGone()
                }

                is UiResource.Loading -> {
                    binding.refreshLayout.isRefreshing =false // Loading
                }

                is UiResource.Success -> {
                    binding.refreshLayout.isRefreshing =false
                    // The data is cast to List<PdfFile> without a check and filtered with the
                    // host's current reloadType.
                    showFiles((it.data as List<PdfFile>).toMutableList(), mainHostViewModel.reloadType)
                }
            }
        }

        collectFlowOn(fileLoaderManager.sortTypeFlow) {
            // Only arms the scroll. The scroll itself happens after the next showFiles submit.
            fileViewModel.shouldScrollToTop = true
        }

        collectFlowOn(fileLoaderManager.getPasswordCheckFlow()) {
            pdfFileAdapter.notifyLockStateChanged()
        }

        collectFlowOn(mainSharedViewModel.shouldRefreshFiles) { refreshContent ->
            if (!refreshContent) return@collectFlowOn
            // Resetting the shared flag to false uses up the signal, so a later collection does
            // not see it again.
            fileViewModel.shouldScrollToTop = true
            mainSharedViewModel.shouldRefreshFiles.value = false
        }

        collectFlowOn(billingManager.getSubscribedFlow()) {
            if (it) {
                // On subscribing, placeholder rows are removed and the place's ad destroyed. The
                // list is resubmitted only if removeIf actually dropped a row.
                val files = pdfFileAdapter.currentList.toMutableList()
                val isChanged = files.removeIf {
                    it.status == FileStatus.AdPlaceholder
                }
                if (isChanged) {
                    pdfFileAdapter.submitList(files)
                }
                adsManager.destroyAd(fileType.adPlaceName)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        pdfFileAdapter = PdfFileAdapter(
            appExecutors,
            lifecycleScope,
            fileLoaderManager
        ).apply {
            setHasStableIds(true)
            // The reference is bound to one PdfFileOpener created here, which holds this activity,
            // the host view model and the ads manager for the adapter's life.
            onFileOpen = (
                PdfFileOpener(
                    requireActivity(),
                    mainHostViewModel,
                    adsManager
                )
            )::openPdf
            onFavoriteBookmarkToggle = { item, bookmarked ->
                mainSharedViewModel.updateFavoriteStateForItemInList(item, isFromBookmark = bookmarked)
            }
            onOptionClick = {
                hostViewModel.sendAction(
                    MainHostAction.OpenPdfOptionBottomSheet(
                        it
                    )
                )
            }
            // true shows the loading dialog and false hides it. Both are skipped if the fragment
            // is no longer attached and activity is null.
            onLockStateChecked = {
                val activity = activity
                if (it) {
                    activity?.let { LoadingDialogs.show(it) }
                } else {
                    activity?.let { LoadingDialogs.hide(it) }
                }
            }
        }
        binding.list.apply {
            setHasFixedSize(true)
            adapter = pdfFileAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, row changes such as ad refreshes and highlights are drawn
            // without change animations.
            itemAnimator = null
        }
        binding.browseFilesLayout.setThrottledClickListener {
            hostViewModel.sendAction(MainHostAction.OpenFilePickerLauncher(fileType))
        }
        binding.layoutPermissionRequired.setThrottledClickListener {
            (requireParentFragment() as HomeFragment).setFileTypeSelected(fileType, false)
        }
        binding.btnBrowse.setOnButtonClick {
            (requireParentFragment() as HomeFragment).setFileTypeSelected(fileType, false)
        }

        binding.btnGoToSettings.setOnButtonClick {
            (requireParentFragment() as HomeFragment).setFileTypeSelected(fileType, false)
        }

        binding.refreshLayout.setOnRefreshListener {
            // Results come back through fileListFlow, whose Loading and Success branches turn the
            // spinner off.
            fileLoaderManager.reloadFiles()
        }
    }

    val shouldReloadFlag: Boolean = false

    override fun onDestroyView() {
        // Runs before super so this place's ad is destroyed while the view still exists.
        adsManager.destroyAd(fileType.adPlaceName)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so icons and colors always follow the category even after the view
        // is recreated.
        binding.emptyFileIcon.setImageResource(fileType.noPermissionIcon)

        // The permission and browse icons are set only when MainApp.isPremium() returns false.
        if (MainApp.isPremium().not()) {
            binding.emptyDataPermissionIcon.setImageResource(fileType.brownPermissionIcon)
            binding.browseFileIcon.setImageResource(fileType.brownPermissionIcon)
        }
        val colorInt = ContextCompat.getColor(requireContext(), fileType.primaryColor)
        val viewColor = ColorStateList.valueOf(colorInt)
        binding.btnBrowse.setButtonBackgroundColor(colorInt)
        binding.btnGoToSettings.setButtonBackgroundColor(colorInt)
        binding.browseFilesLayout.setBackgroundTintList(viewColor)
    }

    companion object {
        /**
         * The position is stored through the argument delegate. fileType and screenType are
         * derived from it lazily on first use.
         */
        fun newInstance(pagePosition: Int) = FilesFragment().apply {
            this.pagePosition = pagePosition
        }
    }
}
