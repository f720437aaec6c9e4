/*
 * Shows a single-button notice dialog that can't be closed by tapping outside, tinted with the
 * given file's primary color when a file is passed. Every dismissal calls dismissAction before the
 * base onDismiss runs.
 */
package melbenex.app.recoveryfilez.dialog

import android.content.DialogInterface
import app.ui.binding.ConfirmDialogBinding3 as DialogFileExceptionBinding
import melbenex.recoveryfilez.ext.nullableArgument as fragmentArgument
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.recoveryfilez.BaseDialogFragment
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.fragmentViewBinding

class FileExceptionDialog : BaseDialogFragment(R.layout.dialog_file_exception) {
    private val binding by fragmentViewBinding(DialogFileExceptionBinding::bind)

    private var pdfFile: PdfFile? by fragmentArgument()
    var dismissAction: (() -> Unit)? = null

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)

        binding.confirmButton.setOnButtonClick {
            dismiss()
        }

        // newInstance accepts a null file, which leaves the button's default background.
        pdfFile?.let {
            val currentColor = it.getPrimaryColor(requireContext())

            binding.confirmButton.setButtonBackgroundColor(currentColor)
        }
    }

    /**
     * Placing dismissAction here means it runs on any dismissal path, not only the confirm button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(pdfFile: PdfFile?) = FileExceptionDialog().apply {
            this.pdfFile = pdfFile
        }
    }
}
