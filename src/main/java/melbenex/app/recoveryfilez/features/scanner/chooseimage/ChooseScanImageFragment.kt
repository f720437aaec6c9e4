/*
 * Screen where the user picks images for the scanner flow. A back press first shows an ad, and
 * once it is dismissed the fragment clears the shared scanned-image list and sends a back action.
 * Import clears that list, then copies the album adapter's selection into it behind a loading
 * dialog, and asks the host to open the cropper.
 */
package melbenex.app.recoveryfilez.features.scanner.chooseimage

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.scanner.inject.InjectableChooseImageFragment
import melbenex.app.recoveryfilez.features.scanner.ScannerAction
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageViewModel
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.setStatusBarColor
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ChooseScanImageFragment : InjectableChooseImageFragment<ScannerAction, ScannerHostViewModel>() {
    companion object {
        fun newInstance() = ChooseScanImageFragment()
    }
    override val chooseImageViewModel: ChooseImageViewModel by viewModels()
    // The host view model is shared with the parent fragment.
    override val hostViewModel: ScannerHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity scope keeps this list beyond this fragment and shares it with other fragments of
     * the same activity.
     */
    val sharedViewModel by activityViewModels<ScannerSharedViewModel>()
    override fun onBackPressed() {
        // No navigation happens here; leaving is done in onBackAdDismissed.
        adsManager.showAd(
            requireActivity(),
            AdPlaceName.ACTION_BACK_IN_CHOOSE_IMAGE
        )
    }

    override fun initViews() {
        requireActivity().setStatusBarColor(false, R.color.system_light_white)
        super.initViews()
    }

    /** The back ad closed (or none was shown): leave as a cancel does. */
    override fun onBackAdDismissed() {
        onCancelClick()
    }

    fun onCancelClick() {
        // Clearing before going back drops any images stored by an earlier import.
        sharedViewModel.clearScannedImages()
        sendAction(ScannerAction.ScannerActionBack.INSTANCE)
    }

    override fun onImportClick() {
        // Clearing first means the list holds only this selection, never a previous one.
        sharedViewModel.clearScannedImages()
        lifecycleScope.launch {
            LoadingDialogs.show(requireActivity())
            albumAdapter?.let {
                sharedViewModel.addScannedImages(it.selectedImages)
                LoadingDialogs.hide(requireActivity())
                analyticsManager.logEvent("scanning_image_imported")
                // The first flag is true only for exactly one selected image, so one image gives
                // true and three give false.
                sendAction(
                    ScannerAction.ScannerOpenCropper(
                        albumAdapter?.selectedImages?.size == 1,
                        true
                    )
                )
            }
        }

    }

    override fun onDestroyView() {
        // Clearing the selection here means a recreated view starts with nothing selected.
        albumAdapter?.clearSelection()
        super.onDestroyView()
    }
}
