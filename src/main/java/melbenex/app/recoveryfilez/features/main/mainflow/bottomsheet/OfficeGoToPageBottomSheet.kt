/*
 * Shows a go-to-page sheet for the office reader: newInstance stores the PdfFile through the
 * argument delegate, onViewCreated builds the hint from its 0-based currentPageIndex, and the OK
 * button parses, checks and forwards the number. The host must call setPageCallback after creating
 * the sheet. The callback is a plain field and is not kept in the arguments, so a re-created sheet
 * has none, and a valid page then does nothing.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.ui.binding.BottomSheetGoToPageBinding
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.officereader.OfficeReaderActivity
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.autoCleared
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Asks the office reader's user for a page number (1-based, hinted with the page being read) and
 * hands it to the page callback; anything but a page of the document shows the error line instead.
 */
class OfficeGoToPageBottomSheet : OfficeGoToPageBottomSheetBase() {

    private var pdfFile: PdfFile by argument()
    private var binding: BottomSheetGoToPageBinding by autoCleared()
    private var pageCallback: ((Int) -> Unit)? = null

    fun setPageCallback(callback: (Int) -> Unit) {
        pageCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetGoToPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.pdfview_go_to_page)
        // The hint shows the current page 1-based, so a currentPageIndex of 4 shows 5.
        binding.edtInput.hint = (pdfFile.currentPageIndex + 1).toString()
        binding.ivClear.isVisible = false
        binding.tvError.isVisible = false
        // Typing hides an earlier error and shows the clear button only while there is text.
        binding.edtInput.doAfterTextChanged {
            binding.tvError.isVisible = false
            binding.ivClear.isVisible = !it.isNullOrEmpty()
        }
        binding.ivClear.setOnClickListener { binding.edtInput.setText("") }
        binding.tvCancel.setOnButtonClick { dismiss() }
        binding.tvOk.setOnButtonClick {
            // Spaces are trimmed before parsing; empty text, 2.5 or a number too large for an Int
            // all become null.
            val page = binding.edtInput.text?.toString()?.trim()?.toIntOrNull()
            // the reader's page count: a number past the last page is as wrong as 0
            val pageCount = (requireActivity() as OfficeReaderActivity).viewModel.pageState
            // With a page count of 10, inputs 0 and 11 show the error, while 1 to 10 reach the
            // callback exactly as typed, 1-based.
            if (page == null || page !in 1..pageCount) {
                binding.tvError.setText(R.string.pdfview_input_page_number_error)
                binding.tvError.isVisible = true
            } else {
                // Nothing here dismisses the sheet, so it stays open after a valid page is sent.
                pageCallback?.invoke(page)
            }
        }
    }

    companion object {
        fun newInstance(pdfFile: PdfFile) = OfficeGoToPageBottomSheet().apply { this.pdfFile = pdfFile }
    }
}
