/*
 * Supplies a progress dialog for saving scans, with a saving-in-progress title and progress read
 * from the preview screen's view model.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.export

import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModel
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ScanExportProgressDialog : ScanExportProgressDialogBase() {
    override val titleResId: Int get() = R.string.scan_saving_in_progress

    // Shares the preview screen's view model through the parent fragment.
    private val parentViewModel by viewModels<ScanPreviewViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Lazy, so the parent view model is resolved only on first read; that read must come after the
     * dialog has a parent fragment, or requireParentFragment throws.
     */
    override val hostPdfProcessState by lazy { parentViewModel.progressEvents }
}
