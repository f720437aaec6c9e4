package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.scanner.success.ScanSuccessFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModel
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import pc.ObservableDelegates
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class ImageToPdfSuccessFragment :
    ImageToPdfSuccessHiltBase(R.layout.fragment_single_success) {

    override val screenType: ScreenType = ScreenType.ImageToPdfSuccess

    /**
     * Scoped to the parent fragment, so this screen shares the host flow's ViewModel instance
     * instead of getting its own.
     */
    private val hostViewModelDelegate by viewModels<ImageToPdfHostViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override val hostViewModel: ImageToPdfHostViewModel
        get() = hostViewModelDelegate

    private val backAdPlaceNameDelegate by lazy {
        AdPlaceName.ACTION_BACK_IN_CONVERT_SUCCESS
    }

    override val interstitialAdPlace: AdPlaceName
        get() = backAdPlaceNameDelegate

    private val inlineAdPlaceNameDelegate by lazy {
        AdPlaceName.INLINE_SINGLE_SUCCESS
    }

    override val bannerAdPlace: AdPlaceName
        get() = inlineAdPlaceNameDelegate

    private val successOpenAdPlaceNameDelegate by lazy {
        AdPlaceName.ACTION_CONVERT_SUCCESS_OPEN_FILE
    }

    override val resultAdPlace: AdPlaceName
        get() = successOpenAdPlaceNameDelegate

    private val analyticsEventSuccessDelegate by lazy {
        "event_image_to_pdf_success"
    }

    /**
     * titleText and descriptionText return analytics event names, not display text; the visible
     * title comes from titleResId.
     */
    override val titleText: String
        get() = analyticsEventSuccessDelegate

    private val analyticsEventSuccessOpenDelegate by lazy {
        "image_to_pdf_success_action_open"
    }

    override val descriptionText: String
        get() = analyticsEventSuccessOpenDelegate


    /**
     * pdfFile must be assigned before resultPdfFile is read; the delegate holds no default value.
     */
    private val pdfFileDelegate = ObservableDelegates.readWriteProperty<PdfFile>()

    var pdfFile: PdfFile by pdfFileDelegate

    override val resultPdfFile: PdfFile
        get() = pdfFile

    private val successMessageResIdDelegate by lazy {
        R.string.convert_success_title
    }

    override val titleResId: Int
        get() = successMessageResIdDelegate

    override fun setupSpecificViews() {
        // The flag is cleared before the interstitial is shown, so it shows at most once per flag
        // set, even if setupSpecificViews runs again.
        if (adState.shouldShowInterstitial) {
            adShowing = true
            adState.shouldShowInterstitial = false
            adsManager.showAd(
                requireActivity(),
                AdPlaceName.ACTION_BACK_IN_IAP
            )
        }
    }

    companion object {
        /**
         * Returns a ScanSuccessFragment, not this class, and sets pdfFile on that instance, so an
         * ImageToPdfSuccessFragment is never built here.
         */
        fun newInstance(pdfFile: PdfFile): ScanSuccessFragment = ScanSuccessFragment().apply {
            this.pdfFile = pdfFile
        }
    }
}
