/*
 * Shows the result of a PDF split, with either one file's details or a list of the produced files,
 * plus an inline ad slot. handleObservable collects two flows. Ad UI resources for this screen's
 * placement go to the single-file ad view or to the list adapter. Ad dismissal events carry out
 * the user's action. The open and back buttons do not act directly: they ask adsManager to show an
 * ad for an action place name, and the follow-up runs only when a dismissed event for that same
 * place name arrives. initViews builds the adapter and consumes the purchase-screen flag before
 * updateViews fills the screen.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess

import ads.AdEvent
import ads.AdUiResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentSplitSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.domain.file.FileStatus
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModel
import melbenex.app.recoveryfilez.utils.FileUtils
import melbenex.recoveryfilez.domain.data.AdPlaceName
import ads.AdType
import ads.BannerAdPlace
import ads.BannerType
import ads.NativeAdPlace
import ads.NativeTemplateSize
import melbenex.recoveryfilez.FileSizeFormatter
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.pushdown.PushDownHelper
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import melbenex.recoveryfilez.DateFormatter
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import iap.IntentFactory
import melbenex.recoveryfilez.admob.AdmobManager
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class SplitSuccessFragment : SplitSuccessFragmentBase(R.layout.fragment_split_success) {
    /**
     * Scoped to the activity, so its state outlives this fragment; both dismissal paths reset it
     * before leaving the result.
     */
    private val toolsViewModel: SharedToolsViewModel by activityViewModels()
    private val binding by viewBinding(FragmentSplitSuccessBinding::bind)
    /**
     * Scoped to the parent fragment, so it is shared with any other fragment under the same
     * parent.
     */
    override val hostViewModel: SplitHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override val screenType: ScreenType = ScreenType.SplitSuccess

    /**
     * Assigned in initViews; updateViews and the multi-file branches of the ad collector use it.
     */
    private var splitSuccessAdapter by autoCleared<PdfFileAdapter2>()

    @Inject
    lateinit var adPlaceRepository: AdmobManager

    /**
     * Backed by the fragment arguments, which newInstance fills.
     */
    private var pdfFiles: List<PdfFile> by argument()
    /**
     * Computed once on first access and never recomputed. pdfFiles must already be in the
     * arguments by then, or reading it throws.
     */
    private val isSingleUi by lazy { pdfFiles.size == 1 }
    /**
     * Picks the inline placement by mode, so one file gives INLINE_SINGLE_SUCCESS and three files
     * give INLINE_MULTIPLE_SUCCESS. The same name is shown in onResume, destroyed in
     * onDestroyView, and used to filter incoming ad resources.
     */
    private val adPlaceName by lazy {
        if (isSingleUi) AdPlaceName.INLINE_SINGLE_SUCCESS
        else AdPlaceName.INLINE_MULTIPLE_SUCCESS
    }

    // Set when this screen was reached right after the in-app purchase screen
    private var fromIap = false

    override fun handleObservable() {
        super.handleObservable()
        // Each ad resource is handled in the same way: skip it unless it targets this screen's
        // placement, then apply it to layoutBannerNative in single mode or pass it to the adapter
        // in list mode.
        collectFlowOn(adsManager.adUiResources()) { uiResource ->
            when (uiResource) {
                is AdUiResource.BannerSized -> {
                    // Resources for other places, such as the open-file action ad, are ignored
                    // here.
                    if (uiResource.placeName == adPlaceName) {
                        if (isSingleUi) {
                            binding.layoutBannerNative.setAdSize(
                                uiResource.adType,
                                uiResource.bannerType,
                                uiResource.nativeTemplateSize,
                            )
                            binding.layoutBannerNative.setVisible()
                        } else {
                            splitSuccessAdapter.updateAd(uiResource)
                        }
                    }
                }

                is AdUiResource.NativeLoaded -> {
                    if (uiResource.placeName == adPlaceName) {
                        if (isSingleUi) {
                            binding.layoutBannerNative.showNativeAd(uiResource.nativeAd, uiResource.nativeAdPlace)
                        } else {
                            splitSuccessAdapter.updateAd(uiResource)
                        }
                    }
                }

                is AdUiResource.BannerCustomView -> {
                    if (uiResource.placeName == adPlaceName) {
                        if (isSingleUi) {
                            binding.layoutBannerNative.setAdView(uiResource.adView)
                        } else {
                            splitSuccessAdapter.updateAd(uiResource)
                        }
                    }
                }

                is AdUiResource.AdHidden -> {
                    if (uiResource.placeName == adPlaceName) {
                        if (isSingleUi) {
                            // The single-file ad view is removed from the layout when its ad is
                            // hidden.
                            binding.layoutBannerNative.setGone()
                        } else {
                            splitSuccessAdapter.updateAd(uiResource)
                        }
                    }
                }

                else -> Unit
            }
        }

        // Only dismissals matter here. Showing an ad is the first half of the open and back
        // actions, and this collector completes them.
        collectFlowOn(adsManager.adEvents()) { uiState ->
            when {
                uiState is AdEvent.AdEventDismissed
                        && uiState.placeName == AdPlaceName.ACTION_SPLIT_SUCCESS_OPEN_FILE -> {
                    // The time is taken when the ad closes and is stamped as latestView on the
                    // file that gets opened.
                    val date = Date()

                    toolsViewModel.resetState()

                    // In list mode the file comes from the adapter's selection. If nothing is
                    // selected, the handler returns without opening anything, but resetState has
                    // already run.
                    val file = if (isSingleUi) {
                        pdfFiles.getOrNull(0)
                    } else {
                        splitSuccessAdapter.selectedItem
                    } ?: return@collectFlowOn

                    // The viewer gets a copy with the new view time, while the element in pdfFiles
                    // keeps its old latestView.
                    val updated = file.copy(latestView = date)
                    // Both fromIap and an unpaid user are needed before the purchase screen is
                    // shown again; otherwise only the viewer opens.
                    if (fromIap && !appPreferences.isUserPaidToRemoveAds) {
                        // The purchase screen opens over the viewer, which shows once it closes.
                        FileUtils.openPdfViewerWithFile(requireActivity(), updated)
                        startActivity(
                            IntentFactory.createIapIntent(
                                requireContext(),
                                appPreferences,
                                false,
                                screenType.screenName,
                            ),
                        )
                    } else {
                        FileUtils.openPdfViewerWithFile(requireActivity(), updated)
                    }
                }

                // Back path: the shared tools state is cleared, and a user who came from the
                // purchase screen without paying is sent back to it.
                uiState is AdEvent.AdEventDismissed
                        && uiState.placeName == AdPlaceName.ACTION_BACK_IN_SPLIT_SUCCESS -> {
                    toolsViewModel.resetState()

                    if (fromIap && !appPreferences.isUserPaidToRemoveAds) {
                        startActivity(
                            IntentFactory.createIapIntent(
                                requireContext(),
                                appPreferences,
                                false,
                                screenType.screenName,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Back only triggers the ad; the rest happens when its dismissed event arrives.
     */
    override fun onBackPressed() {
        adsManager.showAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_SPLIT_SUCCESS)
    }

    override fun initViews() {
        analyticsManager.logEvent("event_split_success")
        // Exactly one of the details block or the file list is visible, depending on mode.
        binding.layoutInfo.setVisibleOrGone(isSingleUi)
        binding.rvFiles.setVisibleOrGone(!isSingleUi)
        PushDownHelper.attach(binding.ivClose).setOnClickListener { onBackPressed() }
        // The file opens only after the open-file ad is dismissed, in the adEvents collector.
        binding.openButton.setOnButtonClickPreventingDouble {
            analyticsManager.logEvent("split_success_open_file")
            adsManager.showAd(requireActivity(), AdPlaceName.ACTION_SPLIT_SUCCESS_OPEN_FILE)
        }
        // Stable ids are turned on before the adapter is attached to rvFiles.
        splitSuccessAdapter = PdfFileAdapter2(appExecutors).apply {
            setHasStableIds(true)
            setOnItemClickListener { pdfFile ->
            }
        }
        binding.rvFiles.apply {
            setHasFixedSize(true)
            adapter = splitSuccessAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                RoundedCornerItemDecoration(
                    resources.getDimension(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._12dp),
                    ContextCompat.getColor(requireContext(), R.color.system_light_background),
                ),
            )
        }

        // The flag is consumed once. It sets fromIap for this screen, is cleared so later screens
        // do not see it, and preloads the purchase-screen back ad.
        if (appPreferences.isShowIapBackAd) {
            fromIap = true
            appPreferences.isShowIapBackAd = false
            adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_IAP)
        }
        // This runs after the adapter is assigned because the list branch reads its currentList
        // and submits to it.
        updateViews()
    }

    /**
     * Every resume shows the inline ad again and preloads both action ads, so they can be shown
     * when the open or back button is pressed.
     */
    override fun onResume() {
        super.onResume()
        adsManager.showAd(requireActivity(), adPlaceName)
        adsManager.loadAd(
            requireActivity(),
            AdPlaceName.ACTION_SPLIT_SUCCESS_OPEN_FILE,
        )
        adsManager.loadAd(
            requireActivity(),
            AdPlaceName.ACTION_BACK_IN_SPLIT_SUCCESS,
        )
    }

    override fun onDestroyView() {
        // The inline ad for this placement is released before the view is torn down.
        adsManager.destroyAd(adPlaceName)
        super.onDestroyView()
    }

    private fun updateViews() {
        if (isSingleUi) {
            // In single mode, index 0 exists because isSingleUi means the list has exactly one
            // element.
            binding.fileNameText.text = pdfFiles[0].fileName
            binding.fileSizeText.text = FileSizeFormatter.formatFileSize(pdfFiles[0].fileSize)
            binding.lastModifierText.text = DateFormatter.formatDateTime(pdfFiles[0].lastModifier, requireContext())
        } else {
            val list = pdfFiles.toMutableList()
            // The ad row is added only when the placement is not disabled; otherwise the list
            // holds the files alone.
            val adNeedShowIsOnline = !adsManager.isAdDisabled(adPlaceName)
            if (adNeedShowIsOnline) {
                val place = adPlaceRepository.getAdPlace(adPlaceName)
                // Reuse the existing ad row, or build a placeholder item that carries the ad
                val adPdfFile = splitSuccessAdapter.currentList.firstOrNull {
                    it.status == FileStatus.AdPlaceholder
                } ?: PdfFile(
                    Calendar.getInstance().timeInMillis.toString(),
                    Calendar.getInstance().timeInMillis.toString(),
                ).also { file ->
                    file.status = FileStatus.AdPlaceholder
                    // A native place becomes a native-typed BannerSized with the anchored banner
                    // type and the place's template size. Any other place must be a BannerAdPlace,
                    // or the cast below throws.
                    file.document = if (place is NativeAdPlace) {
                        AdUiResource.BannerSized(
                            place.placeName,
                            AdType.Native,
                            BannerType.AnchoredType.instance,
                            place.nativeTemplateSize,
                        )
                    } else {
                        place as BannerAdPlace
                        AdUiResource.BannerSized(
                            place.placeName,
                            AdType.Banner,
                            place.bannerType,
                            NativeTemplateSize.MediumTemplate,
                        )
                    }
                }
                // The ad row is shown as the second item of the list
                list.add(1, adPdfFile)
            }
            // The adapter receives a fresh mutable copy, so pdfFiles itself never contains the ad
            // row.
            splitSuccessAdapter.submitList(list)
        }
    }

    companion object {
        /**
         * pdfFiles is set only here, into the new instance's arguments.
         */
        fun newInstance(pdfFiles: List<PdfFile>) =
            SplitSuccessFragment().apply {
                // Writing the property stores the list in the new fragment's arguments, where the
                // delegate reads it back.
                this.pdfFiles = pdfFiles
            }
    }
}
