/*
 * Walks a list of locked files one at a time, checking each typed password in a coroutine tied to
 * the view and moving index forward only on success. showFile resets the form for files[index];
 * checkPassword verifies the password, stores it on the file, and then either shows the next file
 * or finishes. The file list is a plain field set only by newInstance, so a re-created sheet
 * starts empty and closes itself. Hosts set both callbacks before showing the sheet; they run only
 * once, after every file is unlocked.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PasswordBottomSheetBinding
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.recoveryfilez.ext.autoCleared
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Asks, one file after the other, for the password of each locked file picked for a tool. A right
 * password is kept on the file (PdfFile.password) and the next file is asked for; once every file
 * has its password the sheet closes and the callbacks run. A wrong one shows the error line.
 */
class PasswordRequiredBottomSheet : PasswordRequiredBottomSheetBase() {

    private var files: List<PdfFile> = emptyList()
    /**
     * The position in files of the file being asked for; it only grows, from 0 up to files.size.
     */
    private var index = 0
    private var binding: PasswordBottomSheetBinding by autoCleared()
    private var onPasswordEntered: ((String) -> Unit)? = null
    private var onPasswordsReady: (() -> Unit)? = null

    fun setOnPasswordEntered(callback: (String) -> Unit) {
        onPasswordEntered = callback
    }

    fun setOnPasswordsReady(callback: () -> Unit) {
        onPasswordsReady = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
        // The files (and the passwords put on them) live only in memory: nothing to restore.
        if (files.isEmpty()) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PasswordBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This matches the dismiss in onCreate: with no files there is nothing to show, and
        // files[index] below would throw.
        if (files.isEmpty()) return
        binding.tvTitle.setText(R.string.all_input_password)
        binding.pbVerifyingPassword.isVisible = false
        binding.edtInput.doAfterTextChanged {
            binding.tvError.isVisible = false
            binding.ivClear.isVisible = !it.isNullOrEmpty()
        }
        binding.ivClear.setOnClickListener { binding.edtInput.setText("") }
        // Toggles masking: a PasswordTransformationMethod hides the text, and null shows it as
        // typed.
        binding.ivShowPass.setOnClickListener {
            val hidden = binding.edtInput.transformationMethod is PasswordTransformationMethod
            binding.edtInput.transformationMethod = if (hidden) null else PasswordTransformationMethod.getInstance()
        }
        binding.tvCancel.setOnButtonClick { dismiss() }
        // Null text becomes an empty string, which checkPassword ignores.
        binding.tvOk.setOnButtonClick { checkPassword(binding.edtInput.text?.toString().orEmpty()) }
        showFile()
    }

    private fun showFile() {
        binding.tvMessage.text = files[index].fileName
        binding.edtInput.setText("")
        binding.ivClear.isVisible = false
        binding.tvError.isVisible = false
    }

    private fun checkPassword(password: String) {
        // Empty input is dropped without any error message.
        if (password.isEmpty()) return
        val file = files[index]
        // The progress bar shows and OK stays disabled while the check runs, so a second tap
        // cannot start a second check.
        binding.pbVerifyingPassword.isVisible = true
        binding.tvOk.setButtonEnabled(false)
        // The coroutine belongs to the view's lifecycle, so it is cancelled if the view is
        // destroyed during the check, and binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            val correct = file.isPasswordCorrect(password)
            binding.pbVerifyingPassword.isVisible = false
            binding.tvOk.setButtonEnabled(true)
            // A wrong password leaves index unchanged, so the same file is asked for again.
            if (!correct) {
                binding.tvError.setText(R.string.all_password_incorrect)
                binding.tvError.isVisible = true
                return@launch
            }
            file.password = password
            // index moves on before the compare: with 3 files, the third correct password makes
            // index 3, which is not below 3, so the sheet finishes.
            if (++index < files.size) {
                showFile()
            } else {
                // The sheet closes before the callbacks run, and onPasswordEntered receives only
                // the last file's password.
                dismiss()
                onPasswordEntered?.invoke(password)
                onPasswordsReady?.invoke()
            }
        }
    }

    companion object {
        fun newInstance(files: List<PdfFile>) = PasswordRequiredBottomSheet().apply { this.files = files }
    }
}
