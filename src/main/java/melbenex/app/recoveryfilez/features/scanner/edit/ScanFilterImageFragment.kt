/*
 * Displays one page of the scan editor's pager and keeps it in step with editor state shared by
 * all pages. Each observer receives lists or events that cover every page and acts only on the
 * entry at pagerPosition. The edit view model is taken from the parent fragment, so all pages see
 * the same flows.
 */
package melbenex.app.recoveryfilez.features.scanner.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import melbenex.recoveryfilez.ext.viewBinding
import app.ui.binding.ScanImageBinding
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.fragment.collectFlowOn as observeFlow
import melbenex.recoveryfilez.fragment.collectFlowOn as observeStateFlow
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setGone

class ScanFilterImageFragment : ScanFilterImageBaseFragment(
    pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.layout.fragment_scan_filter_image
) {
    private val binding by viewBinding(ScanImageBinding::bind)

    private val viewModel by viewModels<ScanEditViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val sharedViewModel: ScannerSharedViewModel by activityViewModels()

    /**
     * Set by newInstance before the fragment is attached, and kept in the arguments, so a page
     * recreated by a rotation keeps it; this index picks this page's bitmap out of the shared lists.
     */
    private var pagerPosition: Int by argument()

    // This page's image in the editor's list, whose rotation the export reads.
    private val image: Image get() = sharedViewModel.getSelectedImagesList()[pagerPosition]

    private fun observeViewModel() {
        // The first original bitmap for this page also hides the spinner; a page whose bitmap is
        // not ready yet keeps waiting.
        observeFlow(viewModel.bitmapsState) { bitmaps ->
            val bitmap = bitmaps.getOrNull(pagerPosition) ?: return@observeFlow
            binding.pbLoading.setGone()
            binding.ivScanImage.setImageBitmap(bitmap)
        }

        // A filtered result replaces the shown image and leaves the spinner as it is.
        observeFlow(viewModel.filteredBitmaps) { bitmaps ->
            val bitmap = bitmaps.getOrNull(pagerPosition) ?: return@observeFlow
            binding.ivScanImage.setImageBitmap(bitmap)
        }

        // Each event naming this page turns it another 90 degrees. Kotlin's % keeps the sign, so
        // the stored angle runs 0, -90, -180, -270, then -360 % 360 = 0.
        observeStateFlow(viewModel.rotationState) { position ->
            if (pagerPosition != position) return@observeStateFlow
            image.rotation = (image.rotation - 90f) % 360
            binding.ivScanImage.rotateTo(image.rotation)
        }

        // Picks the original or the filtered bitmap from the current flow values; if the chosen
        // one is not ready, the image stays unchanged.
        observeStateFlow(viewModel.originalBitmapState) { (position, isShowOriginal) ->
            if (pagerPosition != position) return@observeStateFlow
            val newBitmap = if (isShowOriginal) {
                viewModel.bitmapsState.value.getOrNull(pagerPosition)
            } else {
                viewModel.filteredBitmaps.value.getOrNull(pagerPosition)
            } ?: return@observeStateFlow
            binding.ivScanImage.setImageBitmapKeepState(newBitmap)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start only once the view exists, since each of them writes to the binding.
        observeViewModel()
    }

    companion object {
        fun newInstance(position: Int) = ScanFilterImageFragment().apply {
            this.pagerPosition = position
        }
    }
}
