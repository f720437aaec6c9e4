/*
 * Shows the success screen after a scan is saved as a PDF by filling a base success fragment with
 * scan-specific ad placements, analytics event names, message text and the saved file. A remote
 * config flag switches the layout between an open button with a top ad slot and a clickable file
 * row with a bottom ad slot. The banner handler sends ad updates to whichever slot that flag made
 * active. Back presses show a one-time in-app-purchase back ad, or an interstitial otherwise.
 */
package melbenex.app.recoveryfilez.features.scanner.success

import androidx.fragment.app.viewModels
import ads.AdUiResource
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ScanSuccessFragment : BaseSuccessFragment(R.layout.fragment_single_success) {

    /**
     * Scoped to the parent fragment, so this screen shares its view model with the scanner host;
     * requireParentFragment throws if this fragment is not nested.
     */
    override val hostViewModel by viewModels<ScannerHostViewModel>(ownerProducer = { requireParentFragment() })
    override val screenType: ScreenType = ScreenType.ScanSuccess
    override val adPlaceNameBackSuccess: AdPlaceName by lazy { AdPlaceName.ACTION_BACK_IN_SCAN_SUCCESS }
    override val adPlaceNameInlineSuccess: AdPlaceName by lazy { AdPlaceName.INLINE_SINGLE_SUCCESS }
    override val adPlaceNameSuccessOpen: AdPlaceName by lazy { AdPlaceName.ACTION_SCAN_SUCCESS_OPEN_FILE }
    override val analyticsEventSuccess: String by lazy { "event_scan_to_pdf_success" }
    override val analyticsEventSuccessOpen: String by lazy { "scan_success_action_open" }
    override var pdfFile: PdfFile by argument()
    override val successMessageResId: Int by lazy { R.string.scan_saved_success }

    /**
     * Read once on first access, so a config change after that does not alter this screen's
     * layout.
     */
    private val isHideOpenButton by lazy { remoteConfigRepository.scanConfig.isHideScannedOpenButton }

    override fun initViews() {
        super.initViews()
        // Without the open button, the file row opens the file and the ad moves to the bottom slot.
        if (isHideOpenButton) {
            binding.tvOpen.setGone()
            binding.layoutBannerNative.setGone()
            binding.layoutBannerNativeBottom.setVisible()
            binding.layoutPdfFile.setThrottledClickListener {
                // Logs the same open event and requests the same open-file ad placement as the
                // open action declared above.
                analyticsManager.logEvent(analyticsEventSuccessOpen)
                adsManager.showAd(requireActivity(), adPlaceNameSuccessOpen)
            }
        }
    }

    /**
     * The scan success screen needs no views beyond those the base class sets up.
     */
    override fun setupSpecificViews() = Unit

    override fun onBackPressed() {
        if (appPreferences.isShowIapBackAd) {
            // The flag is cleared before the ad is requested, so only the first back press after
            // it was set shows this ad; later presses fall through to the interstitial.
            setAdShowing(true)
            appPreferences.isShowIapBackAd = false
            adsManager.showAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_IAP)
        } else {
            showInterstitialAd()
        }
    }

    override fun handleBannerResource(uiResource: AdUiResource) {
        // Chooses the slot that initViews made visible, so ads never land in the hidden layout.
        val layoutBannerNative = if (isHideOpenButton) binding.layoutBannerNativeBottom else binding.layoutBannerNative
        when (uiResource) {
            is AdUiResource.BannerSized -> {
                // Only updates for the inline success placement are applied; updates for other
                // placements are dropped.
                if (uiResource.placeName == adPlaceNameInlineSuccess) {
                    layoutBannerNative.setAdSize(uiResource.adType, uiResource.bannerType, uiResource.nativeTemplateSize)
                    layoutBannerNative.setVisible()
                }
            }

            is AdUiResource.NativeLoaded -> {
                if (uiResource.placeName == adPlaceNameInlineSuccess) {
                    layoutBannerNative
                        .showNativeAd(
                            uiResource.nativeAd,
                            uiResource.nativeAdPlace
                        )
                }
            }

            is AdUiResource.BannerCustomView -> {
                if (uiResource.placeName == adPlaceNameInlineSuccess) {
                    layoutBannerNative.setAdView(uiResource.adView)
                }
            }

            is AdUiResource.AdHidden -> {
                if (uiResource.placeName == adPlaceNameInlineSuccess) {
                    layoutBannerNative.setGone()
                }
            }

            else -> Unit
        }
    }

    companion object {
        fun newInstance(pdfFile: PdfFile): ScanSuccessFragment {
            return ScanSuccessFragment().also {
                // The file goes into the arguments rather than a constructor, so the fragment keeps
                // a no-argument constructor and still has the file when recreated.
                it.pdfFile = pdfFile
            }
        }
    }
}
