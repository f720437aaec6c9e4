/*
 * Sets up the success screen shown after a PDF is unlocked by overriding members of its
 * superclass: the screen type, ad placement names, analytics event names, success message and the
 * file. The view model is scoped to the parent fragment rather than to this one, so this screen
 * reads and changes the same unlock state as its host.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow.success

import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockViewModel
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class UnlockSuccessFragment : Hilt_UnlockSuccessFragment(R.layout.fragment_single_success) {
    companion object Factory{
        /**
         * The file is kept in the fragment's arguments, so it is restored when the system recreates
         * this fragment.
         */
        fun newInstance(pdfFile: PdfFile):UnlockSuccessFragment {
            return UnlockSuccessFragment().apply { this.pdfFile = pdfFile }
        }
    }
    override val screenType: ScreenType
        get() = ScreenType.UnlockSuccess
    /**
     * requireParentFragment throws if this fragment is not nested inside another fragment, so it
     * must be added as a child of the unlock flow's host.
     */
    override val hostViewModel: UnlockViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    override val adPlaceNameBackSuccess: AdPlaceName by lazy{
        AdPlaceName.ACTION_BACK_IN_UNLOCK_SUCCESS
    }
    override val adPlaceNameInlineSuccess: AdPlaceName by lazy {
        AdPlaceName.INLINE_SINGLE_SUCCESS
    }

    override val adPlaceNameSuccessOpen: AdPlaceName by lazy {
        AdPlaceName.ACTION_UNLOCK_SUCCESS_OPEN_FILE
    }
    override val analyticsEventSuccess: String by lazy {
        "event_unlock_success"
    }
    override val analyticsEventSuccessOpen: String by lazy {
        "unlock_success_open_file"
    }
    /**
     * Must be set, normally through newInstance, before it is read.
     */
    override var pdfFile: PdfFile by argument()
    override fun setupSpecificViews() {
        setAdShowing(true)
    }
    override val successMessageResId: Int by lazy {
        R.string.unlock_pdf_success
    }

}
