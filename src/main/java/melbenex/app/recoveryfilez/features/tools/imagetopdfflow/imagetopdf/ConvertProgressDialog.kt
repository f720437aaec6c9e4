/*
 * Shows the converting-in-progress dialog and feeds it the PDF processing state held by the
 * image-to-PDF host view model.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf

import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModel
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ConvertProgressDialog : ConvertProgressDialogHiltBase() {
    override val titleResId: Int
        get() = R.string.all_converting_in_progress

    override val hostPdfProcessState by lazy { hostViewModel.pdfProcessState }

    /**
     * Resolved two fragments up so this dialog shares the host screen's instance;
     * requireParentFragment throws when either parent is missing, so the dialog must be nested
     * under both.
     */
    private val hostViewModel by viewModels<ImageToPdfHostViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
}
