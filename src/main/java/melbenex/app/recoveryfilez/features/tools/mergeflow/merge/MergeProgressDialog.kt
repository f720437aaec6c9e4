/*
 * Displays merge progress using the merge flow's shared host view model, so the base dialog
 * follows that model's PDF processing state under a merging title.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModel
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class MergeProgressDialog : MergeProgressDialogBase() {
    private val hostViewModel: MergeHostViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    override val hostPdfProcessState by lazy { hostViewModel.pdfProcessState }

    override val titleResId = R.string.all_merging_in_progress
}
