/*
 * Shows the success screen of the image-to-PDF flow by giving a shared success base the values for
 * this flow: ad placements, analytics event names, the title string and the converted PDF. The
 * host view model is scoped to the parent fragment, so this screen shares state with that parent.
 * setupSpecificViews reads and clears a one-shot ad flag on that host.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModel
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.ext.argument
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class ImageToPdfSuccessFragment :
    ImageToPdfSuccessHiltBase(R.layout.fragment_single_success) {

    override val screenType: ScreenType = ScreenType.ImageToPdfSuccess

    /**
     * Scoped to the parent fragment, so this screen must be added as a child fragment;
     * requireParentFragment throws IllegalStateException when there is no parent.
     */
    private val hostViewModelDelegate by viewModels<ImageToPdfHostViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override val hostViewModel: ImageToPdfHostViewModel
        get() = hostViewModelDelegate

    private val backAdPlaceNameDelegate by lazy {
        AdPlaceName.ACTION_BACK_IN_CONVERT_SUCCESS
    }

    override val adPlaceNameBackSuccess: AdPlaceName
        get() = backAdPlaceNameDelegate

    private val inlineAdPlaceNameDelegate by lazy {
        AdPlaceName.INLINE_SINGLE_SUCCESS
    }

    override val adPlaceNameInlineSuccess: AdPlaceName
        get() = inlineAdPlaceNameDelegate

    private val successOpenAdPlaceNameDelegate by lazy {
        AdPlaceName.ACTION_CONVERT_SUCCESS_OPEN_FILE
    }

    override val adPlaceNameSuccessOpen: AdPlaceName
        get() = successOpenAdPlaceNameDelegate

    private val analyticsEventSuccessDelegate by lazy {
        "event_image_to_pdf_success"
    }

    /**
     * analyticsEventSuccess and analyticsEventSuccessOpen are analytics event names, not display
     * text; the visible title comes from successMessageResId.
     */
    override val analyticsEventSuccess: String
        get() = analyticsEventSuccessDelegate

    private val analyticsEventSuccessOpenDelegate by lazy {
        "image_to_pdf_success_action_open"
    }

    override val analyticsEventSuccessOpen: String
        get() = analyticsEventSuccessOpenDelegate


    /**
     * Kept in the arguments, so a recreated screen still has it; it must be assigned before it is read.
     */
    private val pdfFileDelegate = argument<PdfFile>()

    override var pdfFile: PdfFile by pdfFileDelegate

    private val successMessageResIdDelegate by lazy {
        R.string.convert_success_title
    }

    override val successMessageResId: Int
        get() = successMessageResIdDelegate

    override fun setupSpecificViews() {
        // The flag is cleared before the ad is requested, so the ad shows only once, even if
        // setupSpecificViews runs again. The ad placement here is a fixed value, not one of the
        // placements overridden above.
        if (hostViewModel.shouldShowAd) {
            setAdShowing(true)
            hostViewModel.setShouldShowAd(false)
            adsManager.showAd(
                requireActivity(),
                AdPlaceName.ACTION_BACK_IN_IAP
            )
        }
    }

    companion object {
        /**
         * pdfFile is assigned right after construction, before the fragment is attached, so the
         * value is already in the arguments when the screen first reads it.
         */
        fun newInstance(pdfFile: PdfFile): ImageToPdfSuccessFragment = ImageToPdfSuccessFragment().apply {
            this.pdfFile = pdfFile
        }
    }
}
