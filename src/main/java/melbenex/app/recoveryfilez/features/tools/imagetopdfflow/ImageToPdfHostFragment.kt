/*
 * Hosts the image-to-PDF screens in one container and swaps them according to ImageToPdfHostEvent
 * values. Every event goes through dispatchEvent, which first hands it to the base class and then
 * picks either the back step or the child fragment to show. On first creation it opens the image
 * chooser, and the flow ends on a success screen that carries the written PdfFile.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success.ImageToPdfSuccessFragment
import melbenex.recoveryfilez.ext.TransitionType
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class ImageToPdfHostFragment : ImageToPdfBaseFragment(R.layout.fragment_convert_host) {

    companion object {
        fun newInstance(): ImageToPdfHostFragment {
            return ImageToPdfHostFragment()
        }
    }

    override val containerId: Int = R.id.convert_host_container
    /**
     * Sends the base class's event callback through dispatchEvent, so these events and the one
     * from onFirstCreate take the same path.
     */
    override fun onEvent(action: ImageToPdfHostEvent) {
        this.dispatchEvent(action)
    }

    fun dispatchEvent(event: ImageToPdfHostEvent) {
        super.onEvent(event)
        when (event) {
            ImageToPdfHostEvent.ActionBack  -> {
                goBack()
            }
            is ImageToPdfHostEvent.OpenChooseImage -> {
                // Openings from tools pass no transition and false as the third argument, while
                // other openings use the detail transition and true.
                if(event.openFromTools) {
                    replaceFragment(ChooseImageFragment.createInstance(true), null, false)
                }else {
                    replaceFragment(ChooseImageFragment.createInstance(false), TransitionType.DETAIL, true)
                }
            }
            ImageToPdfHostEvent.OpenImageToPdf -> {
                replaceFragment(ImageToPdfFragment.createInstance(), TransitionType.DETAIL)
            }
            is ImageToPdfHostEvent.OpenConvertSuccess -> {
                replaceFragment(ImageToPdfSuccessFragment.newInstance(event.pdfFile), TransitionType.DETAIL, false)
            }
        }
    }

    override fun onFirstCreate() {
        dispatchEvent(ImageToPdfHostEvent.OpenChooseImage(true))
    }

    override val viewModel: ImageToPdfHostViewModel by viewModels()

}
