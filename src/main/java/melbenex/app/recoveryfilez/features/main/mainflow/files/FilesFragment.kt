package melbenex.app.recoveryfilez.features.main.mainflow.files

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import ads.AdType
import adplaces.BannerAdPlace
import adplaces.BannerSize
import ads.NativeAdPlace
import adplaces.NativeTemplate

import ads.AdUiResource

import billing.BillingManager

import com.artifex.sonui.MainApp

import databinding.FragmentFilesBinding

import delegates.ObservableDelegates

import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragment
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.observeEvent
import melbenex.recoveryfilez.fragment.observeFlow
import melbenex.recoveryfilez.fragment.observeResource
import melbenex.recoveryfilez.fragment.observeState
import melbenex.recoveryfilez.hide
import melbenex.recoveryfilez.hideIf
import melbenex.recoveryfilez.hideLoading
import melbenex.recoveryfilez.setOnClickPreventingDouble
import melbenex.recoveryfilez.show
import melbenex.recoveryfilez.showLoading

import fragmentext.autoCleared
import fragmentext.viewBinding

import java.util.Calendar

import javax.inject.Inject

import listitem.ListItemType

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class FilesFragment : HiltFilesBaseFragment(R.layout.fragment_files) {
    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    @Inject
    lateinit var billingManager: BillingManager
    private val binding by viewBinding(FragmentFilesBinding::bind)
    /**
     * Held through autoCleared, so it is reachable only while the view exists; callbacks that
     * outlive the view must not touch it.
     */
    private var pdfFileAdapter: PdfFileAdapter by autoCleared()
    override val screenType: ScreenType by lazy { fileType.screenType }

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private var pagePosition: Int by ObservableDelegates.value()
    /**
     * Resolved lazily on first use, so pagePosition must already be set by newInstance;
     * screenType, ad place, icons and colors all derive from it.
     */
    private val fileType: FileCategory by lazy { FileCategory.of(0, pagePosition) }
    /**
     * The host view model is scoped three fragment levels up, so this fragment must always be
     * nested at that depth or requireParentFragment throws.
     */
    override val mainHostViewModel: MainHostViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment().requireParentFragment() }
    )
    private val fileViewModel by viewModels<FilesViewModel>()

    private fun showFiles(files: List<PdfFile>, reloadType: Int) {
        // Only reloadType 2 and 1 switch the two filter flags; any other value passes both as
        // false.
        val newFiles = fileType.filterFiles(files.toMutableList(), reloadType == 2, reloadType == 1)
        val hasPermission = StoragePermissionChecker.isGranted(requireContext())
        // On an empty result the adapter is still cleared so stale rows and any old ad item
        // disappear.
        if (newFiles.isEmpty()) {
            pdfFileAdapter.submitList(newFiles.toMutableList())
            binding.refreshLayout.hide()
            binding.layoutPermissionRequired.hide()
            if (hasPermission) {
                binding.layoutNoPermissionAndNoFile.hide()
                binding.layoutEmptyData.show()
            } else {
                binding.layoutNoPermissionAndNoFile.show()
                binding.layoutEmptyData.hide()
            }
            return
        }

        binding.refreshLayout.show()
        binding.layoutNoPermissionAndNoFile.hide()
        binding.layoutEmptyData.hide()
        binding.layoutPermissionRequired.hideIf(hasPermission)

        var isFirstInjectedAd = false
        // Put an ad item at the top of the list unless ads are off for this place
        if (!adsManager.isAdDisabled(fileType.adPlaceId)) {
            val adPlace = adPlaceManager.getAdPlace(fileType.adPlaceId)
            // An ad row already shown is reused so each reload keeps the same ad instead of
            // requesting a new one.
            var firstPdfFile = pdfFileAdapter.currentList.find { pdfFile ->
                pdfFile.itemType == ListItemType.Ad
            }

            if (firstPdfFile == null) {
                // The current time serves as both path and name, giving the ad row an id unlikely
                // to match a real file under stable ids.
                firstPdfFile = PdfFile(
                    Calendar.getInstance().timeInMillis.toString(),
                    Calendar.getInstance().timeInMillis.toString()
                )
                firstPdfFile.itemType = ListItemType.Ad
                val adResource: AdUiResource.Loading
                if (adPlace is NativeAdPlace) {
                    adResource = AdUiResource.Loading(
                        adPlace.placeId,
                        AdType.Native,
                        BannerSize.None,
                        adPlace.nativeTemplate
                    )
                } else {
                    // Any ad place that is not native is assumed to be a banner; another type
                    // would fail this cast.
                    adPlace as BannerAdPlace
                    adResource = AdUiResource.Loading(adPlace.placeId, AdType.Banner, adPlace.bannerSize, NativeTemplate.None)
                }
                firstPdfFile.adResource = adResource
                // Marks that a fresh ad row was added, so loading starts only after the list
                // containing it is committed.
                isFirstInjectedAd = true
            }
            newFiles.add(0, firstPdfFile)
        }
        // Work inside this callback runs after the diff is applied, so scroll positions refer to
        // the list just submitted, ad row included.
        pdfFileAdapter.submitList(newFiles.toMutableList()) {
            if (isFirstInjectedAd) {
                adsManager.loadAd(requireActivity(), fileType.adPlaceId)
            }

            if (fileType is FileCategory.FilePdf) {
                val pdfName = fileLoaderManager.pendingFilePath
                if (pdfName != null) {
                    val indexToScroll = newFiles.indexOfFirst {
                        it.path == pdfName
                    }.takeIf { it != -1 } ?: return@submitList
                    binding.list.scrollToPosition(indexToScroll)
                    // Highlighting is posted so it runs after the scroll has laid out the target
                    // row.
                    binding.list.post {
                        pdfFileAdapter.highlightItem(indexToScroll)
                    }
                    // Cleared only once the file was found and scrolled to, so the jump happens a
                    // single time.
                    fileLoaderManager.pendingFilePath = null
                }
            }

            // Runs after any pending-file scroll, so a requested scroll to top overrides the jump
            // to that file.
            if (fileViewModel.shouldScrollToTop) {
                binding.list.scrollToPosition(0)
                fileViewModel.shouldScrollToTop = false
            }
        }
    }

    override fun observeData() {
        super.observeData()

        observeEvent(adsManager.adUiResources) {
            when (it) {
                is AdUiResource.Loaded -> {
                    // Ad events from other places share this stream and are ignored.
                    if (it.placeId != fileType.adPlaceId) return@observeEvent
                    PdfFileAdapterUtil.updateAdItem(pdfFileAdapter, adsManager.adsEnabled.value, it)
                }

                is AdUiResource.Failed -> {
                    if (it.placeId != fileType.adPlaceId) return@observeEvent
                    PdfFileAdapterUtil.updateAdItem(pdfFileAdapter, adsManager.adsEnabled.value, it)
                }

                is AdUiResource.Loading -> {
                    if (it.placeId != fileType.adPlaceId) {
                        return@observeEvent
                    }
                    PdfFileAdapterUtil.updateAdItem(pdfFileAdapter, adsManager.adsEnabled.value, it)
                }

                is AdUiResource.Dismissed -> {
                    if (it.placeId != fileType.adPlaceId) return@observeEvent
                    PdfFileAdapterUtil.updateAdItem(pdfFileAdapter, adsManager.adsEnabled.value, it)
                }
                else -> {}
            }
        }
        // Collected only while resumed, so a reload type change re-filters the cached files and
        // resets the scroll to top.
        observeFlow(mainHostViewModel.reloadTypeFlow, Lifecycle.State.RESUMED) {
            fileViewModel.shouldScrollToTop = true
            showFiles(fileLoaderManager.files, it)
        }
        observeResource(fileLoaderManager.fileLoadState, Lifecycle.State.RESUMED) {
            when (it) {
                is UiResource.Empty -> {
                    binding.layoutEmptyData.hide()
                    binding.layoutNoPermissionAndNoFile.hide()
                }

                is UiResource.Loading -> {
                    binding.refreshLayout.isRefreshing =false // Loading
                }

                is UiResource.Success -> {
                    binding.refreshLayout.isRefreshing =false
                    // Filters with the host's current reload type so a fresh load keeps the active
                    // filter.
                    showFiles(it.data.toMutableList(), mainHostViewModel.reloadType)
                }
            }
        }

        observeEvent(fileLoaderManager.sortTypeFlow) {
            fileViewModel.shouldScrollToTop = true
        }

        observeEvent(fileLoaderManager.refreshEvent) {
            pdfFileAdapter.refreshItems()
        }

        observeState(mainSharedViewModel.shouldRefreshFiles) { refreshContent ->
            if (!refreshContent) return@observeState
            fileViewModel.shouldScrollToTop = true
            // Reset at once so the same refresh request is handled only once.
            mainSharedViewModel.shouldRefreshFiles.value = false
        }

        observeEvent(billingManager.isPremiumFlow) {
            if (it) {
                val files = pdfFileAdapter.currentList.toMutableList()
                // When premium turns on, any ad row is removed and the ad for this place
                // destroyed; a list without ads is not resubmitted.
                val isChanged = files.removeIf {
                    it.itemType == ListItemType.Ad
                }
                if (isChanged) {
                    pdfFileAdapter.submitList(files)
                }
                adsManager.destroyAd(fileType.adPlaceId)
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        pdfFileAdapter = PdfFileAdapter(
            screenTypeOwner,
            lifecycleScope,
            fileLoaderManager
        ).apply {
            // Stable ids require each row, including the injected ad row, to map to a distinct id.
            setHasStableIds(true)
            setNativeAdStyle(adPlaceManager.adConfig.nativeAdStyle)
            setFileOpener(
                PdfFileOpener(
                    requireActivity(),
                    mainHostViewModel,
                    adsManager
                )
            )
            setOnItemClick { pdfFile, isSharePdf ->
                mainSharedViewModel.openPdfFile(pdfFile, isSharePdf = isSharePdf)
            }
            setOnMoreClick {
                dispatchAction(
                    MainHostAction.OpenPdfOptionBottomSheet(
                        it
                    )
                )
            }
            setOnLoadingChanged {
                // Read once into a local because the fragment may already be detached, leaving
                // activity null.
                val activity = activity
                if (it) {
                    activity?.showLoading()
                } else {
                    activity?.hideLoading()
                }
            }
        }
        binding.list.apply {
            // The list size is taken as fixed to skip relayout when items change; animations are
            // off so swapped ad rows don't flicker.
            setHasFixedSize(true)
            adapter = pdfFileAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
        }
        binding.layoutBrowseFiles.setOnClickPreventingDouble {
            dispatchAction(MainHostAction.OpenFilePickerLauncher(fileType))
        }
        // These handlers cast the parent to HomeFragment and throw if it is hosted elsewhere.
        binding.layoutPermissionRequired.setOnClickPreventingDouble {
            (requireParentFragment() as HomeFragment).requestFilePermission(fileType, false)
        }
        binding.btnBrowse.setOnButtonClickPreventingDouble {
            (requireParentFragment() as HomeFragment).requestFilePermission(fileType, false)
        }

        binding.btnGoToSettings.setOnButtonClickPreventingDouble {
            (requireParentFragment() as HomeFragment).requestFilePermission(fileType, false)
        }

        binding.refreshLayout.setOnRefreshListener {
            fileLoaderManager.reloadFiles()
        }
    }

    override val shouldReloadFlag: Boolean = false

    override fun onDestroyView() {
        // The ad for this place is released before the view goes away, so it never outlives the
        // list that shows it.
        adsManager.destroyAd(fileType.adPlaceId)
        super.onDestroyView()
    }

    override fun refreshUi() {
        super.refreshUi()
        binding.emptyFileIcon.setImageResource(fileType.emptyIconRes)

        // The permission and browse icons are set only when MainApp.isPremium() returns false.
        if (MainApp.isPremium().not()) {
            binding.emptyDataPermissionIcon.setImageResource(fileType.iconRes)
            binding.browseFileIcon.setImageResource(fileType.iconRes)
        }
        val colorInt = ContextCompat.getColor(requireContext(), fileType.colorRes)
        val viewColor = ColorStateList.valueOf(colorInt)
        binding.btnBrowse.setButtonBackgroundColor(colorInt)
        binding.btnGoToSettings.setButtonBackgroundColor(colorInt)
        binding.browseFilesLayout.setBackgroundTintList(viewColor)
    }

    companion object {
        /**
         * The position is assigned on the new instance before it is attached, ahead of the lazy
         * fileType read.
         */
        fun newInstance(pagePosition: Int) = FilesFragment().apply {
            this.pagePosition = pagePosition
        }
    }
}
