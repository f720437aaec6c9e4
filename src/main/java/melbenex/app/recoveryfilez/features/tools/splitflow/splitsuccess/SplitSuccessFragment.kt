package melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess

import ads.AdEvent
import ads.AdUiResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.recovery.android.databinding.FragmentSplitSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import delegates.notNull
import documentstate.DocumentStatus
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModel
import melbenex.app.recoveryfilez.utils.FileUtils
import melbenex.recoveryfilez.domain.data.AdPlaceName
import ads.AdType
import melbenex.recoveryfilez.domain.data.BannerAdPlace
import ads.BannerType
import ads.NativeAdPlace
import melbenex.recoveryfilez.domain.data.NativeTemplateSize
import melbenex.recoveryfilez.fileSize
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.observe
import melbenex.recoveryfilez.pushdown.PushDownHelper
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import melbenex.recoveryfilez.timeStampToDate
import fragmentdelegates.autoCleared
import fragmentdelegates.viewBinding
import intents.IntentFactory
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class SplitSuccessFragment : SplitSuccessFragmentBase(R.layout.fragment_split_success) {
    private val toolsViewModel: SharedToolsViewModel by activityViewModels()
    private val binding by viewBinding(FragmentSplitSuccessBinding::bind)
    override val hostViewModel: SplitHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override val screenType: ScreenType = ScreenType.SplitSuccess

    private var splitSuccessAdapter by autoCleared<SplitSuccessAdapter>()

    private var pdfFiles: List<PdfFile> by notNull()
    /**
     * Computed once on first access and never recomputed. pdfFiles must already be set by then, or
     * the notNull delegate throws.
     */
    private val isSingleUi by lazy { pdfFiles.size == 1 }
    /**
     * The single-file and multi-file layouts use separate inline ad places. The ad observers and
     * the release in onDestroyView all key on this name.
     */
    private val adPlaceName by lazy {
        if (isSingleUi) AdPlaceName.INLINE_SINGLE_SUCCESS
        else AdPlaceName.INLINE_MULTIPLE_SUCCESS
    }

    // Set when this screen was reached right after the in-app purchase screen
    private var fromIap = false

    override fun observeUiState() {
        super.observeUiState()
        // Ad resources for other places are ignored. With one file the ad goes into
        // layoutBannerNative. With several files it is forwarded to the ad row inside the list.
        observe(adsManager.adUiResources()) { uiResource ->
            when (uiResource) {
                is AdUiResource.BannerSized -> {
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
                            binding.layoutBannerNative.showNativeAd(uiResource.width, uiResource.height)
                        } else {
                            splitSuccessAdapter.updateAd(uiResource)
                        }
                    }
                }

                is AdUiResource.BannerCustomView -> {
                    if (uiResource.placeName == adPlaceName) {
                        if (isSingleUi) {
                            binding.layoutBannerNative.showBannerView(uiResource.view)
                        } else {
                            splitSuccessAdapter.updateAd(uiResource)
                        }
                    }
                }

                is AdUiResource.AdHidden -> {
                    if (uiResource.placeName == adPlaceName) {
                        if (isSingleUi) {
                            binding.layoutBannerNative.setGone()
                        } else {
                            splitSuccessAdapter.updateAd(uiResource)
                        }
                    }
                }

                else -> Unit
            }
        }

        observe(adsManager.adEvents()) { uiState ->
            when {
                // Opening the file is deferred until the interstitial for this place is dismissed,
                // so the ad always comes before the viewer.
                uiState is AdEvent.AdEventDismissed
                        && uiState.placeName == AdPlaceName.ACTION_SPLIT_SUCCESS_OPEN_FILE -> {
                    val date = Date()

                    // Tools state is reset before leaving, even if no file ends up being opened
                    // below.
                    toolsViewModel.resetState()

                    // In the multi-file case, if nothing is selected, the handler returns and no
                    // file is opened.
                    val file = if (isSingleUi) {
                        pdfFiles.getOrNull(0)
                    } else {
                        splitSuccessAdapter.selectedFile()
                    } ?: return@observe

                    // The copy carries the time the open was confirmed as its latest-view time.
                    // The date is taken when the ad is dismissed.
                    val updated = file.copy(latestView = date)
                    // When the screen was reached from the purchase screen and nothing was bought,
                    // opening goes through IntentFactory instead of straight to the viewer.
                    if (fromIap && !iapState.isIapPurchased) {
                        startActivity(
                            IntentFactory.createOpenFileIntent(
                                requireContext(),
                                adPlaceRepository,
                                false,
                                false,
                                updated,
                            ),
                        )
                    } else {
                        FileUtils.openPdfViewerWithFile(requireActivity(), updated)
                    }
                }

                uiState is AdEvent.AdEventDismissed
                        && uiState.placeName == AdPlaceName.ACTION_BACK_IN_SPLIT_SUCCESS -> {
                    toolsViewModel.resetState()

                    // Only in the purchase-screen, not-purchased case does dismissing the back ad
                    // start another activity. Otherwise this handler does nothing beyond the
                    // reset.
                    if (fromIap && !iapState.isIapPurchased) {
                        startActivity(
                            IntentFactory.createBackToSplitIntent(
                                requireContext(),
                                adPlaceRepository,
                                false,
                                pdfFile = null,
                            ),
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back only shows an ad. Navigation happens in the AdEventDismissed handler for
        // ACTION_BACK_IN_SPLIT_SUCCESS.
        adsManager.showAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_SPLIT_SUCCESS)
    }

    override fun initViews() {
        analyticsManager.logEvent("event_split_success")
        binding.layoutInfo.setVisibleOrGone(isSingleUi)
        binding.rvFiles.setVisibleOrGone(!isSingleUi)
        PushDownHelper.attach(binding.ivClose).setOnClickListener { onBackPressed() }
        binding.openButton.setOnButtonClickPreventingDouble {
            analyticsManager.logEvent("split_success_open_file")
            adsManager.showAd(requireActivity(), AdPlaceName.ACTION_SPLIT_SUCCESS_OPEN_FILE)
        }
        splitSuccessAdapter = SplitSuccessAdapter(appPreferences).apply {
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
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._12dp),
                    ContextCompat.getColor(requireContext(), R.color.system_light_background),
                ),
            )
        }

        // The flag is cleared right away, so only the first screen shown after the purchase screen
        // takes this path. fromIap then stays true for the life of this fragment instance.
        if (iapState.shouldShowIapBack) {
            fromIap = true
            iapState.setIapBackShown(false)
            adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_IAP)
        }
    }

    override fun onScreenResumed() {
        super.onScreenResumed()
        // Both action places are preloaded on every resume, so an ad can be ready when open or
        // back is tapped.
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
        // The inline ad is released before super, while the view still exists.
        adsManager.destroyAd(adPlaceName)
        super.onDestroyView()
    }

    override fun updateViews() {
        super.updateViews()
        if (isSingleUi) {
            binding.fileNameText.text = pdfFiles[0].fileName
            binding.fileSizeText.text = pdfFiles[0].fileSize.fileSize
            binding.lastModifierText.text = pdfFiles[0].lastModified.timeStampToDate(requireContext())
        } else {
            val list = pdfFiles.toMutableList()
            // The ad row is added only while the inline ad has not been shown yet.
            val adNeedShowIsOnline = !adsManager.isAdDisabled(adPlaceName)
            if (adNeedShowIsOnline) {
                val place = adPlaceRepository.getAdPlace(adPlaceName)
                // Reuse the existing ad row, or build a placeholder item that carries the ad
                val adPdfFile = splitSuccessAdapter.currentList.firstOrNull {
                    it.status == DocumentStatus.Success
                } ?: PdfFile(
                    Calendar.getInstance().timeInMillis.toString(),
                    Calendar.getInstance().timeInMillis.toString(),
                ).also { file ->
                    file.status = DocumentStatus.Success
                    // Native places get an anchored native size. Every other place is treated as a
                    // banner.
                    file.document = if (place is NativeAdPlace) {
                        AdUiResource.BannerSized(
                            place.placeName,
                            AdType.Native,
                            BannerType.Anchored,
                            place.nativeTemplateSize,
                        )
                    } else {
                        // Any non-native place must be a BannerAdPlace, or this cast throws
                        // ClassCastException.
                        place as BannerAdPlace
                        AdUiResource.BannerSized(
                            place.placeName,
                            AdType.Banner,
                            place.bannerType,
                            NativeTemplateSize.Medium,
                        )
                    }
                }
                // The ad row is shown as the second item of the list
                list.add(1, adPdfFile)
            }
            splitSuccessAdapter.submitList(list)
        }
    }

    companion object {
        /**
         * pdfFiles is set only here, on the new instance.
         */
        fun newInstance(pdfFiles: List<PdfFile>) =
            SplitSuccessFragment().apply {
                this.pdfFiles = pdfFiles
            }
    }
}
