package melbenex.app.recoveryfilez.features.tools.imagetopdfflow

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success.ImageToPdfSuccessFragment
import melbenex.recoveryfilez.ext.TransitionType
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import ui.UiAction

@AndroidEntryPoint
class ImageToPdfHostFragment : ImageToPdfBaseFragment(R.layout.fragment_convert_host) {

    companion object {
        fun newInstance(): ImageToPdfHostFragment {
            return ImageToPdfHostFragment()
        }
    }

    override val containerId: Int = R.id.convert_host_container
    override fun onEvent(action: UiAction) {
        // Any action that is not an ImageToPdfHostEvent throws ClassCastException here.
        this.dispatchEvent(action as ImageToPdfHostEvent)
    }

    fun dispatchEvent(event: ImageToPdfHostEvent) {
        // The base handling runs before the host navigates.
        super.onEvent(event)
        when (event) {
            ImageToPdfHostEvent.ActionBack  -> {
                onBackPressed()
            }
            is ImageToPdfHostEvent.OpenChooseImage -> {
                // Coming from tools, the chooser opens without history. Otherwise it is pushed
                // with the DETAIL transition.
                if(event.openFromTools) {
                    transitFragmentNoHistory(ChooseImageFragment.create(true), null)
                }else {
                    transitFragment(ChooseImageFragment.create(false), TransitionType.DETAIL, true)
                }
            }
            ImageToPdfHostEvent.OpenImageToPdf -> {
                transitFragment(ImageToPdfFragment.create(), TransitionType.DETAIL)
            }
            is ImageToPdfHostEvent.OpenConvertSuccess -> {
                // The success screen uses the no-history transition, unlike OpenImageToPdf.
                transitFragmentNoHistory(ImageToPdfSuccessFragment.create(event.pdfFile), TransitionType.DETAIL)
            }
        }
    }

    override fun openChooseImages() {
        // This entry point always opens the chooser as coming from tools.
        dispatchEvent(ImageToPdfHostEvent.OpenChooseImage(true))
    }

    override val viewModel: ImageToPdfHostViewModel by viewModels()

}
