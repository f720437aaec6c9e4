/*
 * Supplies the shared success-screen base with merge-specific values: the merged PDF, ad
 * placements, analytics event names and title text. A one-time ad flag, held by the host view
 * model that is shared with the parent fragment, decides whether an ad is shown when the specific
 * views are set up.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.success

import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModel
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class MergeSuccessFragment : MergeSuccessFragmentBase(R.layout.fragment_single_success) {
    // Shared with the parent fragment that hosts the merge flow
    override val hostViewModel: MergeHostViewModel by viewModels({ requireParentFragment() })

    companion object {
        // Assigns pdfFile through its argument delegate right after construction, before the
        // fragment is attached.
        fun newInstance(pdfFile: PdfFile) = MergeSuccessFragment().apply {
            this.pdfFile = pdfFile
        }
    }

    override val screenType = ScreenType.MergeSuccess

    // =====================
    // ===== PDF FILE =====
    // =====================
    override var pdfFile: PdfFile by argument()

    // ==========================================
    // ===== Ad places / analytics / message =====
    // ==========================================

    override val adPlaceNameBackSuccess: AdPlaceName by lazy { AdPlaceName.ACTION_BACK_IN_MERGE_SUCCESS }
    override val adPlaceNameInlineSuccess: AdPlaceName by lazy { AdPlaceName.INLINE_SINGLE_SUCCESS }
    override val adPlaceNameSuccessOpen: AdPlaceName by lazy { AdPlaceName.ACTION_MERGE_SUCCESS_OPEN_FILE }
    override val analyticsEventSuccess: String by lazy { "event_merge_success" }
    override val analyticsEventSuccessOpen: String by lazy { "merge_success_open_file" }
    override val successMessageResId: Int by lazy { R.string.merge_success_title }

    override fun setupSpecificViews() {
        // The flag is cleared on the shared host view model before the ad call, so a later setup
        // of this or another child of the same host skips the ad.
        if (hostViewModel.shouldShowAd) {
            setAdShowing(true)
            hostViewModel.setShouldShowAd(false)
            adsManager.showAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_IAP)
        }
    }


}
