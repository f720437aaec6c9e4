/*
 * Shows a bottom sheet where the user edits a PDF's name while its directory and extension stay
 * fixed. The caller must set pdfFile and fileType before the view is created, because
 * onViewCreated reads both. A text watcher keeps the error label, clear icon and OK button in step
 * with the input. On OK, an unchanged name just dismisses, a path matching any loaded PDF ignoring
 * case shows the error, and otherwise renameCallback receives the file and the full new path.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.applyFileNameFilters
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.requestFocusAndShowKeyboard
import melbenex.recoveryfilez.setInvisible
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import melbenex.recoveryfilez.stripDocumentExtension
import app.ui.binding.RenamePdfBinding as BottomSheetRenamePdfBinding
import java.io.File
import java.util.Locale
import javax.inject.Inject
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.ext.autoCleared
import kotlin.properties.Delegates.notNull as propertyDelegate
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class RenamePdfBottomSheetFragment(
) : RenamePdfBottomSheetBase() {
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    /**
     * Assigned in onCreateView; onViewCreated and every listener below read it.
     */
    private var binding: BottomSheetRenamePdfBinding by autoCleared()

    private val mainViewModel: MainSharedViewModel by activityViewModels()

    /**
     * If null, a valid new name on OK has no effect and the sheet stays open.
     */
    var renameCallback: ((PdfFile, String) -> Unit)? = null
    /**
     * Reading this before it is assigned throws IllegalStateException, so it must be set before
     * onViewCreated runs.
     */
    var pdfFile: PdfFile by propertyDelegate()
    /**
     * Read in onViewCreated for the OK button color; unset, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileType: FileCategory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseInputBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetRenamePdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the sheet container; expanding it here opens the sheet
        // at full height instead of the peek height.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fileNameBase = pdfFile.fileName.stripDocumentExtension()
        // For "/storage/docs/report.pdf" this gives "/storage/docs/"; a path with no '/' is kept
        // whole by substringBeforeLast, so the prefix becomes that path plus "/".
        val fileDirPrefix = pdfFile.filePath.stripDocumentExtension().substringBeforeLast('/') + "/"

        binding.edtFileName.apply {
            setText(fileNameBase)
            requestFocusAndShowKeyboard()
            applyFileNameFilters(this, 128)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    with(binding) {
                        tvError.setInvisible()
                        // The clear icon shows for any text, even spaces only.
                        ivClear.setVisibleOrGone(!s.isNullOrEmpty())
                        // OK is enabled only when trimmed text remains, so a blank name can't be
                        // submitted.
                        tvOk.setButtonEnabled(!s?.trim().isNullOrEmpty())
                    }
                }

                override fun afterTextChanged(edt: Editable?) = Unit
            })

            // Runs after setText so the first keystroke replaces the whole prefilled name.
            selectAll()
        }

        binding.ivClear.setOnClickListener { clearFileName(it) }

        binding.tvCancel.setOnButtonClickPreventingDouble {
            dismiss()
        }

        binding.tvOk.setOnButtonClickPreventingDouble {
            val newNameBase = binding.edtFileName.text.toString().trim()

            // Case-sensitive, so "Report" against "report" goes on to the path check.
            if (newNameBase == fileNameBase) {
                dismiss()
                return@setOnButtonClickPreventingDouble
            }

            // Prefix "/storage/docs/" plus "summary" plus "." plus the old extension "pdf" gives
            // "/storage/docs/summary.pdf".
            val newPath =
                buildString {
                    append(fileDirPrefix)
                    append(newNameBase)
                    append(".")
                    append(File(pdfFile.filePath).extension)
                }
            // Reject a path that already belongs to a loaded PDF, ignoring case.
            val pathExists = fileLoaderManager.getPdfFiles().any {
                // Locale.ROOT keeps the comparison independent of the device language. Renaming
                // "report" to "Report" yields a path equal to the file's own path ignoring case,
                // so the error shows.
                it.filePath.lowercase(Locale.ROOT) == newPath.lowercase(Locale.ROOT)
            }
            if (pathExists) {
                binding.tvError.setVisible()
                return@setOnButtonClickPreventingDouble
            }

            renameCallback?.invoke(pdfFile, newPath)
        }

        // primaryColor is a color resource id, resolved against the current context here.
        val primaryColor = ContextCompat.getColor(requireContext(), fileType.primaryColor)
        binding.tvOk.setButtonBackgroundColor(primaryColor)
    }

    private fun clearFileName(v: View) {
        // The empty text fires onTextChanged, which hides the clear icon and disables OK.
        binding.edtFileName.setText("")
    }

    companion object {
    }
}
