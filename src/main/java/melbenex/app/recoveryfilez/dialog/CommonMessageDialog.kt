/*
 * Shows a single message with a confirm button that closes the dialog. The message is kept both in
 * a field and in the fragment arguments, and initView prefers the argument copy when it fills in
 * the text.
 */
package melbenex.app.recoveryfilez.dialog

import android.os.Bundle
import android.view.View
import app.ui.binding.ConfirmDialogBinding as DialogCommonMessageBinding
import melbenex.recoveryfilez.BaseDialogFragment
import melbenex.recoveryfilez.ext.viewBinding
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

private const val KEY_MESSAGE = "message"

class CommonMessageDialog : BaseDialogFragment(R.layout.dialog_common_message) {
    private val binding: DialogCommonMessageBinding by viewBinding(DialogCommonMessageBinding::bind)
    private var message = ""

    fun setMessage(message: String) {
        this.message = message
        // The arguments can only be replaced while the fragment state is not saved, because
        // setArguments throws after that point. So a new Bundle is attached only in that case, and
        // otherwise only the field keeps the message.
        val args = arguments ?: Bundle().also { if (!isStateSaved) arguments = it }
        args.putString(KEY_MESSAGE, message)
    }

    private fun dismissDialog(dialog: CommonMessageDialog, view: View) {
        dialog.dismiss()
    }

    override fun initView() {
        // The argument copy is read first, so a message attached through the arguments outlives
        // fragment recreation. The field is the fallback when no Bundle could be attached.
        binding.tvContent.text = arguments?.getString(KEY_MESSAGE) ?: message
        binding.btnConfirm.setOnClickListener {
            dismissDialog(this, it)
        }
        binding.btnConfirm.setOnButtonClickPreventingDouble {
            dismiss()
        }
    }
}
