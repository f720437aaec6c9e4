/*
 * Shows a full-screen dialog over a transparent, 70%-dimmed background; it records in preferences
 * that it has been shown and closes when its root or its confirm button is tapped.
 */
package melbenex.app.recoveryfilez.features.scanner.crop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.ui.binding.ConfirmButtonBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.recoveryfilez.setThrottledClickListener
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class ScanCropSwipeManualDialog : HiltScanCropSwipeDialog(R.layout.dialog_scan_crop_swipe_manual) {
    private val binding by viewBinding { ConfirmButtonBinding.bind(it) }

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Window settings are applied here, once the dialog exists, because requireDialog() needs a
     * created dialog.
     */
    override fun onStart() { super.onStart()
        val window = requireDialog().window
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.7f)
            // Zero decor padding plus MATCH_PARENT lets the layout reach the screen edges.
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    override fun initView() {
        // The flag is set when the view is set up, before any tap, so it is recorded however the
        // dialog is later closed.
        appPreferences.isScanSwipeManualDialogShown = true
        // A tap anywhere on the root closes the dialog.
        binding.root.setThrottledClickListener {
            dismiss()
        }
        binding.confirmButton.setOnButtonClickPreventingDouble {
            dismiss()
        }
    }

    companion object {
        fun newInstance() = ScanCropSwipeManualDialog()
    }
}
