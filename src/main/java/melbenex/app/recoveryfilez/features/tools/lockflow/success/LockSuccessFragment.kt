/*
 * Configures the lock flow's success screen by overriding values declared in
 * LockSuccessFragmentBase: ad placements, analytics event names, the success message string and
 * the screen type. It shares the lock view model with its parent fragment and receives the locked
 * file through newInstance.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow.success

import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.lockflow.LockViewModel
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class LockSuccessFragment : LockSuccessFragmentBase(R.layout.fragment_single_success) {

    /**
     * Scoping to the parent fragment gives this screen the same LockViewModel instance the parent
     * holds; requireParentFragment throws IllegalStateException if this fragment is not nested in
     * another fragment.
     */
    override val hostViewModel: LockViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val adPlaceNameBackSuccess: AdPlaceName by lazy { AdPlaceName.ACTION_BACK_IN_LOCK_SUCCESS }

    override val adPlaceNameInlineSuccess: AdPlaceName by lazy { AdPlaceName.INLINE_SINGLE_SUCCESS }
    override val adPlaceNameSuccessOpen: AdPlaceName by lazy { AdPlaceName.ACTION_LOCK_SUCCESS_OPEN_FILE }

    override val screenType: ScreenType = ScreenType.LockSuccess

    override val analyticsEventSuccess: String by lazy {
        "event_lock_success"
    }
    override val analyticsEventSuccessOpen: String by lazy {
        "lock_success_open_file"
    }
    override val successMessageResId: Int by lazy {
        R.string.lock_pdf_success
    }

    /**
     * Kept in the arguments, so a recreated screen still has it; create the fragment through newInstance.
     */
    override var pdfFile: PdfFile by argument()

    override fun setupSpecificViews() {
        setAdShowing(true)
    }

    companion object {
        fun newInstance(pdfFile: PdfFile): LockSuccessFragment {
            return LockSuccessFragment().apply {
                // This assignment runs right after construction, before the caller adds the
                // fragment.
                this.pdfFile = pdfFile
            }
        }
    }
}
