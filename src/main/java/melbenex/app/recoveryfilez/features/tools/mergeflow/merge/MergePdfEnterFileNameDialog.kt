/*
 * Shows a bottom-sheet dialog that asks for an output PDF name and hands the chosen File to
 * onFileSelected. Each factory sets all three argument fields. Either a given default name is
 * used, or one is built from the app suffix, the infix and a timestamp. The name is prefilled and
 * selected, OK is enabled only while the trimmed text is non-empty, and a name is rejected when
 * its file already exists or it appears in splitFileNames. The confirmed flag lets onDismiss tell
 * a confirmed close from any other dismissal.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import com.artifex.mupdfdemo.utils.value
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.FileNameDialogBinding
import melbenex.recoveryfilez.ext.argument
import melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.applyFileNameFilters
import melbenex.app.recoveryfilez.utils.PdfFileUtils
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.requestFocusAndShowKeyboard
import melbenex.recoveryfilez.setInvisible
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.ext.viewBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class MergePdfEnterFileNameDialog : MergePdfEnterFileNameDialogBase(R.layout.dialog_merge_enter_file_name) {
    @Inject lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject lateinit var appPreferences: AppPreferences

    @Inject lateinit var fileLoaderManager: FileLoaderManager

    var onFileSelected: ((File) -> Unit)? = null
    /**
     * Run from onDismiss only when the dialog closes without a confirmed name.
     */
    private var onCancelled: (() -> Unit)? = null
    /**
     * Becomes true only after a name passes the duplicate check.
     */
    private var confirmed = false

    private val binding: FileNameDialogBinding by viewBinding(FileNameDialogBinding::bind)

    private val viewModel: SharedToolsViewModel by activityViewModels()

    private var defaultFileName: String? by argument()
    private var infixFileName: String? by argument()
    private var splitFileNames: List<String>? by argument()

    companion object {
        /**
         * Prefills [defaultFileName]; names in [splitFileNames] are treated as taken.
         */
        fun newInstanceWithFiles(
            defaultFileName: String,
            splitFileNames: List<String>,
        ): MergePdfEnterFileNameDialog =
            MergePdfEnterFileNameDialog().apply {
                this.defaultFileName = defaultFileName
                this.splitFileNames = splitFileNames
                this.infixFileName = null
            }

        /**
         * Builds the suggested name from the app suffix, [infixFileName] and a timestamp.
         */
        fun newInstanceWithInfix(infixFileName: String): MergePdfEnterFileNameDialog =
            MergePdfEnterFileNameDialog().apply {
                this.infixFileName = infixFileName
                this.defaultFileName = null
                this.splitFileNames = null
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseInputBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal path, including cancel, outside touch and back, comes through here, so
        // confirmed is the only thing separating them.
        if (!confirmed) {
            onCancelled?.invoke()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The parent of the fragment's root view is passed to BottomSheetBehavior.from, and the
        // sheet is forced into the expanded state instead of opening partly shown.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        isCancelable = true
        // When defaultFileName is set, the infix and timestamp are not used at all.
        val defaultFileNameToUse =
            defaultFileName ?: run {
                val calendar = Calendar.getInstance()
                // The pattern gives an 8-digit date and a 6-digit 24-hour time joined by an
                // underscore, in the device's current time.
                val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
                val timestamp = dateFormat.format(calendar.time)
                "${getString(R.string.all_appname_suffix)}_${infixFileName}_$timestamp"
            }
        binding.edtFileName.setText(defaultFileNameToUse)
        // Selecting the prefilled text means the first keystroke replaces it rather than appending
        // to it.
        binding.edtFileName.selectAll()
        binding.edtFileName.requestFocusAndShowKeyboard()
        applyFileNameFilters(binding.edtFileName, 128)

        // Any edit hides a stale duplicate error. The clear icon reacts to raw text, so whitespace
        // alone still shows it, but OK needs a non-blank trimmed value.
        binding.edtFileName.doOnTextChanged { charSequence, _, _, _ ->
            binding.tvError.setInvisible()
            val isTextEmpty = charSequence.isNullOrEmpty()
            binding.ivClear.setVisibleOrGone(!isTextEmpty)
            val hasText = !charSequence?.trim().isNullOrEmpty()
            binding.tvOk.isSelected = hasText
            binding.tvOk.isEnabled = hasText
        }

        binding.edtFileName.selectAll()

        binding.ivClear.setOnClickListener {
            binding.edtFileName.setText("")
        }

        binding.tvCancel.setThrottledClickListener {
            dismiss()
        }
        // The field starts out prefilled, so OK starts in its selected state before any edit.
        binding.tvOk.isSelected = true
        binding.tvOk.setThrottledClickListener {
            // The trimmed text is used both to build the file and for the splitFileNames
            // comparison, so surrounding spaces cannot dodge the duplicate check.
            val fileName = binding.edtFileName.text.toString().trim()

            val finalFile = PdfFileUtils.getPdfFile(fileName)
            // An exact string match against splitFileNames is enough to reject the name, even when
            // no file exists on disk.
            val isDuplicateFile = finalFile.exists() || (splitFileNames?.any { it == fileName }).value()

            if (isDuplicateFile) {
                binding.tvError.setVisible()
                return@setThrottledClickListener
            }

            onFileSelected?.invoke(finalFile)
            // Set before dismiss so that onDismiss, which runs during dismissal, does not treat
            // this as a cancellation.
            confirmed = true
            dismiss()
        }
    }
}
