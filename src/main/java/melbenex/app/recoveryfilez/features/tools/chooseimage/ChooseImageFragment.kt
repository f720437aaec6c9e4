/*
 * Lets the user pick images for the image-to-PDF flow and passes them to a host view model shared
 * with the parent fragment. The isOpenFromTools argument, set by createInstance, controls both
 * back handling and where import leads. When it is true, back shows the back ad (after
 * confirmation if images are selected) and import opens the image-to-PDF screen. When it is false,
 * back defers to the base class and import sends ActionBack. The activity-scoped
 * SharedToolsViewModel is notified only in onBackAdDismissed.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import melbenex.recoveryfilez.ext.argument
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModel
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostEvent
import melbenex.recoveryfilez.domain.data.AdPlaceName
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ChooseImageFragment :
    HiltChooseImageFragment<ImageToPdfHostEvent, ImageToPdfHostViewModel>() {
    companion object {
        fun createInstance(openFromTools: Boolean): ChooseImageFragment {
            return ChooseImageFragment().apply {
                isOpenFromTools = openFromTools
            }
        }
    }

    /**
     * Scoped to the parent fragment, so this picker and its host share one image list and event
     * stream.
     */
    private val _hostViewModel by viewModels<ImageToPdfHostViewModel>(ownerProducer = { requireParentFragment() })
    override val hostViewModel get() = _hostViewModel
    private val _chooseImageViewModel by viewModels<ChooseImageViewModel>()
    override val chooseImageViewModel get() = _chooseImageViewModel


    private val sharedViewModel by activityViewModels<SharedToolsViewModel>()
    private var isOpenFromTools: Boolean by argument()

    override fun onBackPressed() {
        // A null albumAdapter makes the emptiness check below false, so the confirmation dialog is
        // still shown.
        if (isOpenFromTools) {
            // Nothing selected: leave right away; otherwise ask for confirmation first
            if (albumAdapter?.selectedImages?.isEmpty() == true) {
                adsManager.showAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_CHOOSE_IMAGE)
                return
            } else {
                (ConfirmActionDialog.create(
                    R.string.convert_confirm_quit_title,
                    R.string.convert_confirm_quit_message,
                    R.string.all_cancel,
                    R.string.all_ok
                ).apply {
                    // Only OK's callback shows the back ad; no callback is set for Cancel.
                    positiveCallback = {
                        adsManager.showAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_CHOOSE_IMAGE)
                    }
                }).show(childFragmentManager, null)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackAdDismissed() {
        sharedViewModel.onBackPressed()
    }

    override fun onImportClick() {
        // Images are added before the event is sent, so the host already holds them; a null
        // adapter adds an empty list.
        hostViewModel.addImages(albumAdapter?.selectedImages?.toList() ?: ArrayList())
        if (isOpenFromTools) {
            hostViewModel.sendAction(
                ImageToPdfHostEvent.OpenImageToPdf
            )
        } else {
            hostViewModel.sendAction(ImageToPdfHostEvent.ActionBack)
        }
    }
}
