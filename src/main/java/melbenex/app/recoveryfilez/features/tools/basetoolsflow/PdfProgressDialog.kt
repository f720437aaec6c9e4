/*
 * A non-cancelable progress dialog for a PDF operation, sized from the shorter screen side.
 * Subclasses supply the title resource and a flow of states. initView sets the title, then
 * collects the flow while the dialog is resumed: InProgress states update the progress views and
 * any other state dismisses the dialog.
 */
package melbenex.app.recoveryfilez.features.tools.basetoolsflow

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.ui.binding.ProcessingProgressBinding
import melbenex.recoveryfilez.ext.collectFlowOn
import kotlin.math.min
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.viewBinding

abstract class PdfProgressDialog :
    HiltPdfProgressDialog(R.layout.dialog_merge_progress) {
    private val binding by viewBinding(ProcessingProgressBinding::bind)
    abstract val hostPdfProcessState: kotlinx.coroutines.flow.Flow<*>
    abstract val titleResId: Int
    override fun onStart() {
        super.onStart()
        // The width is the shorter display side minus the _20dp dimension. With a 1080x2340
        // display and a 60px dimension, the dialog is 1020px wide in either orientation.
        val size =
            min(
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            ) - requireContext().resources.getDimensionPixelOffset(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._20dp)
        requireDialog().window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setBackgroundDrawableResource(R.drawable.bg_dialog_radius12)
            it.setLayout(size, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    override fun initView() {
        isCancelable = false
        binding.tvLabelProcessing.text = (getString(titleResId))
        hostPdfProcessState.collectFlowOn(this, Lifecycle.State.RESUMED) { state ->
            when (state) {
                is PdfOperationState.InProgress -> {
                    updateProgress(state.percent)
                }

                else -> {
                    // Because the flow is Flow<*>, any value that is not InProgress closes the
                    // dialog, including null or an unrelated type.
                    dismiss()
                }
            }
        }
    }
    private fun updateProgress(double: Double) {
        // toInt truncates toward zero, so 99.9 shows as 99%.
        val progress = double.toInt()
        binding.progressMerging.setProgress(progress)
        // %02d pads single digits, so 5 appears here as "05%" but in tvProgress as "5%".
        binding.progressMerging.textProgress = String.format("%02d", progress) + "%"
        binding.tvProgress.text = "${progress}%"
    }
}
