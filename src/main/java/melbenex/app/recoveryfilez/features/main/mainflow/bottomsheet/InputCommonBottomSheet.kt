/*
 * The title, hint and raw input-type flags travel as arguments and are applied in onViewCreated.
 * The variation bits of that input type decide whether the field counts as a password, and with it
 * whether the show/hide icon appears. An error appears only when the caller calls showError, and
 * any edit hides it again. Empty input never reaches the callback, and OK never dismisses the
 * sheet, so closing is the caller's job.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.ui.binding.BottomSheetInputBinding
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.autoCleared
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * One-line input sheet (a password or a page number): title, hint and the field's input type come
 * from newInstance; OK hands the entered text to the confirm callback, which may answer with
 * showError. A password field gets the show/hide toggle.
 */
class InputCommonBottomSheet : InputCommonBottomSheetBase() {

    private var title: String by argument()
    private var hint: String by argument()
    private var inputType: Int by argument()
    private var binding: BottomSheetInputBinding by autoCleared()
    private var onConfirm: ((String) -> Unit)? = null

    fun setOnConfirm(callback: (String) -> Unit) {
        onConfirm = callback
    }

    /**
     * Uses the binding, so it only works while the view exists, for example from inside the
     * confirm callback.
     */
    fun showError(message: String) {
        binding.tvError.text = message
        binding.tvError.isVisible = true
    }

    /**
     * setStyle runs before the dialog is created, so it belongs in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kotlin's infix and binds tighter than ==. For example, TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD is 0x81, and 0x81 masked with 0xff0 gives 0x80, which is a
        // match. A plain number field gives 0, and TYPE_TEXT_VARIATION_VISIBLE_PASSWORD gives
        // 0x90; neither matches.
        val isPassword = inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.tvTitle.text = title
        binding.edtInput.hint = hint
        // When given a password variation, the EditText applies PasswordTransformationMethod
        // itself, so the text starts hidden.
        binding.edtInput.inputType = inputType
        binding.ivShowPass.isVisible = isPassword
        // The clear icon starts hidden and appears once the field holds text.
        binding.ivClear.isVisible = false
        binding.tvError.isVisible = false
        binding.edtInput.doAfterTextChanged {
            // Any edit hides an earlier error, such as a wrong password the caller reported
            // through showError.
            binding.tvError.isVisible = false
            binding.ivClear.isVisible = !it.isNullOrEmpty()
        }
        binding.ivClear.setOnClickListener { binding.edtInput.setText("") }
        binding.ivShowPass.setOnClickListener {
            // Hidden text has a PasswordTransformationMethod. Setting null shows the text, and
            // setting one hides it again.
            val hidden = binding.edtInput.transformationMethod is PasswordTransformationMethod
            binding.edtInput.transformationMethod = if (hidden) null else PasswordTransformationMethod.getInstance()
            // Moves the cursor back to the end after the transformation changes, so typing
            // continues where it left off.
            binding.edtInput.setSelection(binding.edtInput.length())
        }
        binding.tvCancel.setOnButtonClick { dismiss() }
        binding.tvOk.setOnButtonClick {
            val text = binding.edtInput.text?.toString().orEmpty()
            // An empty field is ignored and the sheet stays open. Otherwise the text goes to the
            // callback, which either dismisses the sheet or calls showError.
            if (text.isNotEmpty()) onConfirm?.invoke(text)
        }
    }

    companion object {
        /**
         * inputType is stored as the raw flag value and applied to the field as given, so callers
         * pass the combined class and variation bits.
         */
        fun newInstance(title: String, hint: String, inputType: Int) = InputCommonBottomSheet().apply {
            this.title = title
            this.hint = hint
            this.inputType = inputType
        }
    }
}
