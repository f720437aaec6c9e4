/*
 * The arguments carry the PdfFile and the link. The file's name is shown as the description, above
 * the raw link text. OK hands the link to a ShowGoToExternalLinkOpener made for this fragment and
 * then tells the caller. This handler never calls dismiss, so any closing after OK happens inside
 * the opener or the callback. The callback is a plain field and is lost if the sheet is recreated.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ExternalLinkSheetBinding
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.officereader.ShowGoToExternalLinkOpener
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.autoCleared
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Shows a link the reader's user tapped in a document and, on OK, opens it outside the app and
 * closes; cancel only closes.
 */
class GoToExternalLinkBottomSheet : GoToExternalLinkBottomSheetBase() {

    private var pdfFile: PdfFile by argument()
    private var linkUrl: String by argument()
    private var binding: ExternalLinkSheetBinding by autoCleared()
    private var onOpenLinkClick: (() -> Unit)? = null

    fun setOnOpenLinkClick(action: () -> Unit) {
        onOpenLinkClick = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is built, so it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExternalLinkSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.descriptionText.text = pdfFile.fileName
        // The link is shown exactly as it was received, so the user sees what will be opened.
        binding.linkUrlText.text = linkUrl
        // Cancel opens nothing and does not call the callback.
        binding.cancelButton.setOnButtonClick { dismiss() }
        binding.okButton.setOnButtonClick {
            // A new opener is made on each click and bound to this fragment.
            ShowGoToExternalLinkOpener(this).invoke(linkUrl)
            // Runs after the opener has been handed the link. If no callback was set, nothing more
            // happens.
            onOpenLinkClick?.invoke()
        }
    }

    companion object {
        fun newInstance(pdfFile: PdfFile, linkUrl: String) = GoToExternalLinkBottomSheet().apply {
            // Stored through argument delegates, so the file and link survive recreation.
            this.pdfFile = pdfFile
            this.linkUrl = linkUrl
        }
    }
}
