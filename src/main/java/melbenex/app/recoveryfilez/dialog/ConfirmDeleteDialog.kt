/*
 * Shows a two-button confirmation dialog whose colors follow the PdfFile that newInstance stores
 * as a fragment argument. When the view is set up, each button runs its assigned callback and then
 * dismisses the dialog, so callbacks must be assigned before a click to take effect.
 */
package melbenex.app.recoveryfilez.dialog

import app.ui.binding.DialogConfirmBinding as DialogConfirmDeleteBinding
import melbenex.recoveryfilez.ext.nullableArgument as fragmentArgument
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.recoveryfilez.BaseDialogFragment
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.fragmentViewBinding

class ConfirmDeleteDialog : BaseDialogFragment(R.layout.dialog_confirm_delete) {
    private val binding by fragmentViewBinding(DialogConfirmDeleteBinding::bind)

    private var pdfFile: PdfFile? by fragmentArgument()
    var firstAction: (() -> Unit)? = null
        private set
    var secondAction: (() -> Unit)? = null

    override fun initView() {
        // Null when no file argument was set, in which case both buttons keep their layout colors.
        val currentColor = pdfFile?.getPrimaryColor(requireContext())

        if (currentColor != null) {
            binding.negativeButton.setButtonBackgroundColor(currentColor)
            binding.positiveButton.setButtonTitleColor(currentColor)
            binding.positiveButton.setStrokeColor(currentColor)
        }

        // Negative runs firstAction and positive runs secondAction; a null callback still
        // dismisses.
        binding.negativeButton.setOnButtonClickPreventingDouble {
            firstAction?.invoke()
            dismiss()
        }

        binding.positiveButton.setOnButtonClickPreventingDouble {
            secondAction?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(pdfFile: PdfFile) = ConfirmDeleteDialog().apply {
            this.pdfFile = pdfFile
        }
    }
}
