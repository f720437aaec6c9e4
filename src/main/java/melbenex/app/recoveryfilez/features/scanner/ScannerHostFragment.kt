/*
 * Routes the scanner's screens inside the activity: child screens send ScannerAction events, and
 * onEvent turns each one into a fragment transaction on the child container. Some steps add a
 * fragment on top so the screen beneath stays in place, and others replace it. The preview step
 * first empties the whole back stack. The legal pages open as web views whose back icon pops them
 * and asks ScannerHostViewModel to reopen the IAP dialog. Private helpers at the end give those
 * web-view calls their factory-style form.
 */
package melbenex.app.recoveryfilez.features.scanner

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment
import melbenex.app.recoveryfilez.features.scanner.camerascan.ScanCameraAction
import melbenex.app.recoveryfilez.features.scanner.camerascan.ScannerCameraFragment
import melbenex.app.recoveryfilez.features.scanner.chooseimage.ChooseScanImageFragment
import melbenex.app.recoveryfilez.features.scanner.crop.ScanCropFragment
import melbenex.app.recoveryfilez.features.scanner.edit.ScanEditFragment
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewFragment
import melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortFragment
import melbenex.app.recoveryfilez.features.scanner.success.ScanSuccessFragment
import melbenex.recoveryfilez.ext.TransitionType
import melbenex.recoveryfilez.fragment.BaseHostFragment
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class ScannerHostFragment :
    Hilt_ScannerHostFragment(R.layout.fragment_scanner_host) {
    override val viewModel by viewModels<ScannerHostViewModel>()

    override val containerId: Int = R.id.scanner_host_container

    override fun onFirstCreate() {
        onEvent(ScannerAction.ScannerOpenScanner(ScanCameraAction.Normal.INSTANCE))
    }

    /**
     * super.onEvent runs first for every event; a subtype with no branch below leaves the child
     * stack unchanged.
     */
    override fun onEvent(event: ScannerAction) {
        super.onEvent(event)
        when (event) {
            is ScannerAction.ScannerActionBack -> {
                goBack()
            }

            is ScannerAction.ScannerOpenScanner -> {
                // Retake is added over the current screen, which stays beneath it; any other mode
                // replaces the screen and records a back-stack entry.
                when (event.scannerCameraMode) {
                    is ScanCameraAction.Retake -> addFragment(
                        ScannerCameraFragment.newInstance(event.scannerCameraMode)
                    )

                    else -> replaceFragment(
                        ScannerCameraFragment.newInstance(event.scannerCameraMode),
                        addToBackStack = true
                    )
                }
            }

            is ScannerAction.ScannerOpenCropper -> {
                // From the image chooser, the cropper is added on top and the chooser stays
                // underneath; from the camera, it replaces the camera screen. The second argument
                // passes this origin on to the cropper.
                if (event.isFromChooseImage) {
                    addFragment(ScanCropFragment.newInstance(event.isSinglePage, true))
                } else {
                    replaceFragment(ScanCropFragment.newInstance(event.isSinglePage, false))
                }
            }

            is ScannerAction.ScannerOpenChooseImage -> {
                replaceFragment(ChooseScanImageFragment.newInstance())
            }

            is ScannerAction.ScannerEditScanImage -> {
                addFragment(ScanEditFragment.newInstance())
            }

            is ScannerAction.ScannerOpenScanPreview -> {
                // Clear the whole scan back stack before showing the preview
                childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry rather than stopping
                // at a named one, so after this replace the preview is the only fragment in the
                // container.
                replaceFragment(ScanPreviewFragment.newInstance(event.scanFolder))
            }

            is ScannerAction.ScannerAddPage -> {
                // Add mode replaces the preview with the camera instead of stacking the camera
                // over it.
                replaceFragment(ScannerCameraFragment.newInstance(ScanCameraAction.Add.INSTANCE))
            }

            is ScannerAction.ScannerSortPages -> {
                // Sort is stacked over the preview with the DETAIL transition, so the preview
                // stays beneath it.
                addFragment(ScanSortFragment.newInstance(), TransitionType.DETAIL)
            }

            is ScannerAction.ScannerOpenExportSuccess -> {
                replaceFragment(
                    ScanSuccessFragment.newInstance(pdfFile = event.pdfFile),
                    TransitionType.DETAIL
                )
            }

            is ScannerAction.ScannerOpenTermsOfUse -> {
                // The web view is set up inside apply, so this refers to the new fragment, and the
                // labelled this@ScannerHostFragment reaches the host's fragment manager and view
                // model.
                CommonWebViewFragment.factory.newInstanceWithColor(
                    title = getString(R.string.iap_terms_of_use),
                    backgroundColor = R.color.system_light_white,
                    url = "https://legal.example/terms-of-use/",
                    isTablet = false
                ).apply {
                    setLeftIconClickListener {
                        // The pop runs immediately, so the web view is already gone before the
                        // view model's coroutine emits the reopen signal.
                        this@ScannerHostFragment.childFragmentManager.popBackStackImmediate()
                        this@ScannerHostFragment.viewModel.reopenIapDialog()
                    }
                    this@ScannerHostFragment.addFragment(this, TransitionType.DETAIL)
                }
            }

            is ScannerAction.ScannerOpenPrivacyPolicy -> {
                // This follows the same flow as the terms page and differs only in title and
                // address.
                CommonWebViewFragment.factory.newInstanceWithColor(
                    title = getString(R.string.menu_item_policy),
                    backgroundColor = R.color.system_light_white,
                    url = "https://legal.example/privacy-policy/",
                    isTablet = false
                ).apply {
                    setLeftIconClickListener {
                        this@ScannerHostFragment.childFragmentManager.popBackStackImmediate()
                        this@ScannerHostFragment.viewModel.reopenIapDialog()
                    }
                    this@ScannerHostFragment.addFragment(this, TransitionType.DETAIL)
                }
            }
        }
    }
}

/**
 * The legal pages open through the web-view factory with a header colour; a tablet layout would
 * margin the header.
 */
private object WebPageFactory {
    /**
     * Every argument is passed unchanged to CommonWebViewFragment.newInstanceWithColor.
     */
    fun newInstanceWithColor(title: String, backgroundColor: Int, url: String, isTablet: Boolean) =
        CommonWebViewFragment.newInstanceWithColor(title, backgroundColor, url, isTablet)
}

/**
 * Any CommonWebViewFragmentFactory receiver returns this same WebPageFactory object.
 */
private val CommonWebViewFragment.CommonWebViewFragmentFactory.factory get() = WebPageFactory

/**
 * This assigns the fragment's leftIconClickListener and replaces any listener set before.
 */
private fun CommonWebViewFragment.setLeftIconClickListener(listener: () -> Unit) {
    leftIconClickListener = listener
}
