/*
 * Splitting progress dialog that supplies its title and reads progress state from the split host
 * view model.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.split

import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModel
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class SplitProgressDialog : SplitProgressDialogBase() {
    override val titleResId: Int = R.string.all_splitting_in_progress

    override val hostPdfProcessState by lazy { hostViewModel.pdfProcessState }
    /**
     * Two levels up, so it shares the view model instance held by the grandparent fragment.
     */
    private val hostViewModel by viewModels<SplitHostViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

}
