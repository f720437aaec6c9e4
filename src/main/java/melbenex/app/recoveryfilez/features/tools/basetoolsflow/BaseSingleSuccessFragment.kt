package melbenex.app.recoveryfilez.features.tools.basetoolsflow

import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ads.AdEvent
import ads.AdUiResource
import databinding.FragmentSingleSuccessBinding
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.scanner.ScannerActivity
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel
import melbenex.app.recoveryfilez.features.tools.ToolsActivity
import melbenex.app.recoveryfilez.utils.FileUtils
import melbenex.recoveryfilez.BaseSharedViewModel
import melbenex.recoveryfilez.DateFormatter
import melbenex.recoveryfilez.FileSizeFormatter
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.BaseFragment
import melbenex.recoveryfilez.fragment.observeFlow
import melbenex.recoveryfilez.pushdown.PushDownHelper
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import intents.IntentFactory
import viewbinding.viewBinding
import java.util.Date

/**
 * Base Fragment for scan and tools with only one pdf file process success
 */
abstract class BaseSingleSuccessFragment(layoutId: Int) : BaseFragment(layoutId) {
    protected val binding by viewBinding(FragmentSingleSuccessBinding::bind)

    protected var isAdShowing = false
    private val toolsViewModel by activityViewModels<SharedToolsViewModel>()
    private val scannerViewModel by activityViewModels<ScannerSharedViewModel>()
    /**
     * Scoped to the parent fragment, so requireParentFragment() fails if this fragment is not
     * hosted inside one when MainActivity is the host.
     */
    private val mainHostViewModel by viewModels<MainHostViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Returns null for any other host activity; callers then skip the reset.
     */
    private fun resolveSharedViewModel(): BaseSharedViewModel? {
        return when (activity) {
            is ToolsActivity -> toolsViewModel
            is MainActivity -> mainHostViewModel
            is ScannerActivity -> scannerViewModel
            else -> null
        }
    }

    abstract val pdfFile: PdfFile
    abstract val bannerAdPlace: AdPlaceName
    abstract val resultAdPlace: AdPlaceName
    abstract val interstitialAdPlace: AdPlaceName

    @StringRes
    abstract fun getTitleResId(): Int

    abstract fun getTitleText(): String
    abstract fun getSubTitleText(): String

    override fun observeViewModels() {
        super.observeViewModels()
        // Always observe banner ad
        observeFlow(adsManager.adUiResources()) { resource ->
            handleBannerResource(resource)
        }
        // Observe InterstitialAd for triggering the result
        observeFlow(adsManager.adEvents()) { resource ->
            when (resource) {
                is AdEvent.AdEventDismissed -> {
                    // One adEventFlow carries dismissals for every place; only resultAdPlace and
                    // interstitialAdPlace are handled and all other events are ignored.
                    if (resource.placeName == resultAdPlace) {
                        // Captured when the result ad is dismissed and stored as latestView on a
                        // copy, so pdfFile itself keeps its original values.
                        val lastModified = Date()
                        // The shared state is reset before either navigation path, so the next
                        // flow starts clean even when the early return is taken.
                        resolveSharedViewModel()?.resetState()
                        if (isAdShowing && !userPreferences.isPremium()) {
                            startActivity(
                                IntentFactory.createIntent(
                                    context = requireContext(),
                                    sourceType = sourceType,
                                    isPdfPreview = false,
                                    isFinish = false,
                                    openPdfFile = pdfFile
                                )
                            )
                            // Returning here skips the PDF viewer: once the ad was shown to a
                            // non-premium user, the result is opened through the intent's
                            // openPdfFile instead of FileUtils.openPdfViewerWithFile.
                            return@observeFlow
                        }

                        FileUtils.openPdfViewerWithFile(
                            activity = requireActivity(),
                            pdfFile.copy(
                                latestView = lastModified
                            )
                        )
                    } else if(resource.placeName == interstitialAdPlace) {
                        // The close path resets shared state too; without the ad-shown,
                        // non-premium condition nothing is started here.
                        resolveSharedViewModel()?.resetState()
                        if (isAdShowing && !userPreferences.isPremium()){
                            startActivity(
                                IntentFactory.createIntent(
                                    context = requireContext(),
                                    sourceType = sourceType,
                                    isPdfPreview = false,
                                    openPdfFile = null
                                )
                            )
                        }
                    }
                }
                else -> {}
            }

        }
    }

    override fun showInterstitialAd() {
        adsManager.showAd(
            activity = requireActivity(),
            placeName = interstitialAdPlace
        )
    }

    override fun setupViews() {
        analyticsManager.logEvent(getTitleText())

        // Closing likewise goes through the interstitial and acts on its dismissal.
        PushDownHelper.attachTo(binding.ivClose).setOnClickListener {
            showInterstitialAd()
        }

        // Opening the result goes through the result ad, and the actual navigation happens only on
        // its dismissal in observeViewModels.
        binding.tvOpen.setOnButtonClickPreventingDouble {
            analyticsManager.logEvent(getSubTitleText())
            adsManager.showAd(
                activity = requireActivity(),
                placeName = resultAdPlace
            )
        }
        // Runs after the shared close and open handlers are attached.
        setupSpecificViews()
    }

    abstract fun setupSpecificViews()

    /**
     * Both full-screen places are loaded up front so they are ready when the close or open buttons
     * are tapped.
     */
    override fun loadAds() {
        super.loadAds()
        adsManager.loadBanner(requireActivity(), placeName = bannerAdPlace)
        adsManager.loadAd(requireActivity(), resultAdPlace)
        adsManager.loadAd(requireActivity(), interstitialAdPlace)
    }

    /**
     * Only events for bannerAdPlace change the layout; events for other places sharing the flow
     * are dropped.
     */
    open fun handleBannerResource(resource: AdUiResource) {
        when (resource) {
            is AdUiResource.BannerSized -> {
                if (resource.placeName == bannerAdPlace) {
                    binding.layoutBannerNative.setAdSize(
                        resource.width,
                        resource.height,
                        resource.adType
                    )
                    // Shown only once a size is known; AdHidden hides it again.
                    binding.layoutBannerNative.setVisible()
                }
            }

            is AdUiResource.NativeLoaded -> {
                if (resource.placeName == bannerAdPlace) {
                    binding.layoutBannerNative.bindNativeAd(
                        resource.nativeAd,
                        resource.mediaView
                    )
                }
            }

            is AdUiResource.BannerCustomView -> {
                if (resource.placeName == bannerAdPlace) {
                    binding.layoutBannerNative.attachView(
                        resource.view
                    )
                }
            }

            is AdUiResource.AdHidden -> {
                if (resource.placeName == bannerAdPlace) {
                    binding.layoutBannerNative.setGone()
                }
            }
            // Ignore all others
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView() while the binding still exists; only the banner
        // place is released here.
        adsManager.destroyAd(bannerAdPlace)
        super.onDestroyView()
    }

    override fun updateViews() {
        super.updateViews()
        // Reads pdfFile on every update, so subclasses must have it available by then.
        binding.tvMessage.text = getString(getTitleResId())
        binding.tvFileName.text = pdfFile.fileName
        binding.tvFileSize.text = FileSizeFormatter.format(pdfFile.fileSize)
        binding.tvFileLastModifier.text =
            DateFormatter.format(pdfFile.lastModified, requireContext())
    }
}
