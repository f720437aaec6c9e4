/*
 * Shows the success screen for one finished PDF from a scan or tool: message, file name, size and
 * date, plus an inline banner or native ad and two buttons. Both buttons only ask adsManager to
 * show an interstitial, and the real follow-up runs when the ad-events flow reports that place's
 * ad dismissed. On dismissal the shared view model picked by the host activity is reset. A
 * purchase screen is started if isAdShowing is set and the user has not paid. Subclasses supply
 * the file, ad place names, message, analytics names and extra views.
 */
package melbenex.app.recoveryfilez.features.tools.basetoolsflow

import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ads.AdEvent
import ads.AdUiResource
import app.ui.binding.CompleteFileBinding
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
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.pushdown.PushDownHelper
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import iap.IntentFactory
import melbenex.recoveryfilez.ext.viewBinding
import java.util.Date

/**
 * Base Fragment for scan and tools with only one pdf file process success
 */
abstract class BaseSingleSuccessFragment(layoutId: Int) : BaseFragment(layoutId) {
    protected val binding by viewBinding(CompleteFileBinding::bind)

    // Its own JVM setter name, so it does not clash with setAdShowing below.
    @set:JvmName("updateAdShowing")
    protected var isAdShowing = false
    /**
     * Public way to set the flag, which decides whether a purchase screen is started after either
     * interstitial place is dismissed.
     */
    fun setAdShowing(showing: Boolean) { isAdShowing = showing }
    private val toolsViewModel by activityViewModels<SharedToolsViewModel>()
    private val scannerViewModel by activityViewModels<ScannerSharedViewModel>()
    /**
     * Scoped to the parent fragment, and lazy, so requireParentFragment is only called when the
     * host is MainActivity and this view model is resolved.
     */
    private val mainHostViewModel by viewModels<MainHostViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Picks the shared view model by host activity type, so only the matching lazy view model is
     * created. Any other host gives null and the resetState calls below are skipped.
     */
    private fun resolveSharedViewModel(): BaseSharedViewModel<*>? {
        return when (activity) {
            is ToolsActivity -> toolsViewModel
            is MainActivity -> mainHostViewModel
            is ScannerActivity -> scannerViewModel
            else -> null
        }
    }

    /**
     * Read when opening the viewer and when filling the file details in onViewStateRestored.
     */
    abstract val pdfFile: PdfFile
    abstract val adPlaceNameInlineSuccess: AdPlaceName
    abstract val adPlaceNameSuccessOpen: AdPlaceName
    abstract val adPlaceNameBackSuccess: AdPlaceName

    @get:StringRes
    abstract val successMessageResId: Int

    abstract val analyticsEventSuccess: String
    abstract val analyticsEventSuccessOpen: String

    override fun handleObservable() {
        super.handleObservable()
        // Always observe banner ad
        collectFlowOn(adsManager.adUiResources()) { resource ->
            handleBannerResource(resource)
        }
        // Observe InterstitialAd for triggering the result
        collectFlowOn(adsManager.adEvents()) { resource ->
            when (resource) {
                is AdEvent.AdEventDismissed -> {
                    // One adEventFlow carries dismissals for every place; only adPlaceNameSuccessOpen and
                    // adPlaceNameBackSuccess are handled and all other events are ignored.
                    if (resource.placeName == adPlaceNameSuccessOpen) {
                        // The dismissal time goes into the copy handed to the viewer as
                        // latestView. The original pdfFile is left as it is.
                        val lastModified = Date()
                        // State is reset on both branches, paid or not, before any navigation.
                        resolveSharedViewModel()?.resetState()
                        if (isAdShowing && !appPreferences.isUserPaidToRemoveAds) {
                            // The purchase screen opens over the result, which shows once it
                            // closes.
                            FileUtils.openPdfViewerWithFile(requireActivity(), pdfFile.copy(latestView = lastModified))
                            startActivity(
                                IntentFactory.createIapIntent(
                                    context = requireContext(),
                                    appPreferences = appPreferences,
                                    isFromUser = false,
                                    source = screenType.screenName
                                )
                            )
                            // Leaves the handler so the viewer is not opened a second time by the
                            // code below.
                            return@collectFlowOn
                        }

                        // Normal path when no purchase screen is due: open the copy stamped with
                        // the dismissal time.
                        FileUtils.openPdfViewerWithFile(
                            requireActivity(),
                            pdfFile.copy(
                                latestView = lastModified
                            )
                        )
                    } else if(resource.placeName == adPlaceNameBackSuccess) {
                        // The close path resets state and may start the purchase screen. Unlike
                        // the open path, it opens no viewer.
                        resolveSharedViewModel()?.resetState()
                        if (isAdShowing && !appPreferences.isUserPaidToRemoveAds){
                            startActivity(
                                IntentFactory.createIapIntent(
                                    context = requireContext(),
                                    appPreferences = appPreferences,
                                    isFromUser = false,
                                    source = screenType.screenName
                                )
                            )
                        }
                    }
                }
                else -> {}
            }

        }
    }

    /**
     * The close button lands here; what follows happens in handleObservable once
     * adPlaceNameBackSuccess is dismissed.
     */
    fun showInterstitialAd() {
        adsManager.showAd(
            activity = requireActivity(),
            placeName = adPlaceNameBackSuccess
        )
    }

    override fun initViews() {
        // Logged each time the views are set up, not once per finished file.
        analyticsManager.logEvent(analyticsEventSuccess)

        PushDownHelper.attach(binding.ivClose).setOnClickListener {
            showInterstitialAd()
        }

        // The open event is logged before the ad is requested. The viewer opens only after the
        // adPlaceNameSuccessOpen dismissal arrives.
        binding.tvOpen.setOnButtonClickPreventingDouble {
            analyticsManager.logEvent(analyticsEventSuccessOpen)
            adsManager.showAd(
                activity = requireActivity(),
                placeName = adPlaceNameSuccessOpen
            )
        }
        // Called after the common listeners are attached, so subclass views can rely on the shared
        // layout being wired.
        setupSpecificViews()
    }

    abstract fun setupSpecificViews()

    /**
     * Loads the inline place and both interstitial places; showAd and the dismissal checks use the
     * same place names.
     */
    override fun loadAds() {
        super.loadAds()
        adsManager.loadBanner(requireActivity(), placeName = adPlaceNameInlineSuccess)
        adsManager.loadAd(requireActivity(), adPlaceNameSuccessOpen)
        adsManager.loadAd(requireActivity(), adPlaceNameBackSuccess)
    }

    /**
     * Only events for adPlaceNameInlineSuccess change the layout; events for other places sharing the flow
     * are dropped.
     */
    open fun handleBannerResource(resource: AdUiResource) {
        // BannerSized sizes the container and makes it visible. NativeLoaded and BannerCustomView
        // fill it without changing visibility. AdHidden hides it again.
        when (resource) {
            is AdUiResource.BannerSized -> {
                if (resource.placeName == adPlaceNameInlineSuccess) {
                    binding.layoutBannerNative.setAdSize(
                        resource.adType,
                        resource.bannerType,
                        resource.nativeTemplateSize
                    )
                    binding.layoutBannerNative.setVisible()
                }
            }

            is AdUiResource.NativeLoaded -> {
                if (resource.placeName == adPlaceNameInlineSuccess) {
                    binding.layoutBannerNative.showNativeAd(
                        resource.nativeAd,
                        resource.nativeAdPlace
                    )
                }
            }

            is AdUiResource.BannerCustomView -> {
                if (resource.placeName == adPlaceNameInlineSuccess) {
                    binding.layoutBannerNative.setAdView(
                        resource.adView
                    )
                }
            }

            is AdUiResource.AdHidden -> {
                if (resource.placeName == adPlaceNameInlineSuccess) {
                    binding.layoutBannerNative.setGone()
                }
            }
            // Ignore all others
            else -> {}
        }
    }

    /**
     * Only the inline place is destroyed here, before the view goes away; the two interstitial
     * places are left to adsManager.
     */
    override fun onDestroyView() {
        adsManager.destroyAd(adPlaceNameInlineSuccess)
        super.onDestroyView()
    }

    /**
     * Filling the texts after super means these values replace any text the views restored from
     * saved state.
     */
    override fun onViewStateRestored(savedInstanceState: android.os.Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.tvMessage.text = getString(successMessageResId)
        binding.tvFileName.text = pdfFile.fileName
        binding.tvFileSize.text = FileSizeFormatter.formatFileSize(pdfFile.fileSize)
        // Formatted with the context, so the shown date follows the device's locale settings.
        binding.tvFileLastModifier.text =
            DateFormatter.formatDateTime(pdfFile.lastModifier, requireContext())
    }
}
