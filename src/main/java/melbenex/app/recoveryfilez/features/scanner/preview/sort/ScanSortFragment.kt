/*
 * Shows the current scan folder's images in a three-column grid that can be reordered and saved.
 * The images come from the activity-scoped shared view model's folder load state and are submitted
 * in displayOrder order. Done stays disabled until the adapter reports a selection change. It then
 * hands the adapter's current list to the sort view model, whose saved event shows a toast and
 * sends a back action to the parent-scoped host view model.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.sort

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import app.ui.binding.FragmentScanSortBinding

import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.features.scanner.ScannerAction
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfDragCallback
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.observeEvent
import melbenex.recoveryfilez.fragment.observeUiResource
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.showToast

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ScanSortFragment :
    ScanSortFragmentBase(R.layout.fragment_scan_sort) {

    private var hasSelection = false

    private val binding by viewBinding(FragmentScanSortBinding::bind)

    /**
     * Scoped to the parent fragment, so this screen must be nested inside one, and back actions go
     * to that containing host.
     */
    override val hostViewModel by viewModels<ScannerHostViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val sharedViewModel by activityViewModels<ScannerSharedViewModel>()
    private val scanSortViewModel by viewModels<ScanSortViewModel>()

    override val screenType = ScreenType.ScanSort

    private var scanSortAdapter by autoCleared<ScanSortAdapter>()

    override fun initViews() {
        super.initViews()
        setupRecycler()
        setupListeners()
        // Done starts disabled, so nothing can be saved until the adapter's selection callback
        // fires.
        binding.tvDone.isEnabled = false
    }

    private fun back() = hostViewModel.sendAction(ScannerAction.ScannerActionBack.INSTANCE)

    private fun setupListeners() {
        binding.ivBack.setPerViewThrottledClickListener {
            back()
        }

        binding.tvDone.setPerViewThrottledClickListener {
            // The adapter's current list holds the order as it is displayed, including any moves
            // made through the touch helper.
            scanSortViewModel.saveSortedImages(scanSortAdapter.currentList)
        }
    }

    override fun handleObservable() {
        super.handleObservable()
        // Only Success changes the grid; other states leave it as it is. For example, images with
        // displayOrder 2, 0, 1 are submitted as 0, 1, 2.
        observeUiResource(sharedViewModel.folderLoadState) { res ->
            if (res is UiResource.Success) {
                scanSortAdapter.submitList(
                    (res.data as ScanFolder).images.sortedWith { a, b ->
                        compareValues(a.displayOrder, b.displayOrder)
                    })
            }
        }

        // The toast is shown before navigating back, while the fragment's context is still
        // reachable.
        observeEvent(scanSortViewModel.saved) {
            context?.showToast(getString(R.string.scan_changes_saved))
            back()
        }
    }

    private fun setupRecycler() {
        scanSortAdapter = ScanSortAdapter(
            appExecutors,
            requireContext()
        ).apply {
            setOnSelectionChanged {
                hasSelection = true
                binding.tvDone.isEnabled = true
            }
        }
        binding.rvImage.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            adapter = scanSortAdapter
        }
        // The touch helper's callback gets the same adapter instance the grid displays, so gesture
        // moves act on the list that Done later saves.
        ItemTouchHelper(
            ImageToPdfDragCallback(scanSortAdapter, false)
        ).attachToRecyclerView(binding.rvImage)
    }

    private fun onEmpty() = Unit

    companion object {
        fun newInstance() = ScanSortFragment()
    }
}
