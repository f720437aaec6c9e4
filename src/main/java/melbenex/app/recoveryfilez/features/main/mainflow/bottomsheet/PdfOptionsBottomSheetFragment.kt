/*
 * Shows one file's details and its action menu in a bottom sheet. newInstance and the setters
 * store the file and two flags through the argument delegate. onViewCreated fills the header and
 * decides which actions appear, and each click dismisses the sheet and then calls the matching
 * listener with the file. The listeners are plain fields the host sets after creation, so a
 * re-created sheet has none and its clicks only close it. The binding is nulled in onDestroyView.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PdfOptionsBottomSheetBinding
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.DateFormatter
import melbenex.recoveryfilez.FileSizeFormatter
import melbenex.recoveryfilez.ext.argument
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Inject

/**
 * The file menu of the main lists: favourite, edit, merge, split, set / remove password, rename,
 * share, delete and (on the Recent tab) remove from recent. Each entry closes the sheet and hands
 * the file to the listener the host set.
 */
class PdfOptionsBottomSheetFragment : PdfOptionsBottomSheetBase() {
    companion object {
        fun newInstance(
            pdfFile: PdfFile,
            isFlagRemoveRecent: Boolean,
            showRatingInSettings: Boolean,
        ): PdfOptionsBottomSheetFragment = PdfOptionsBottomSheetFragment().apply {
            this.pdfFileArg = pdfFile
            this.isFlagRemoveRecent = isFlagRemoveRecent
            this.showRatingInSettings = showRatingInSettings
        }
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    /**
     * This value and the two flags below go through the argument delegate, so setPdfFile and
     * setShowActionRemoveRecent write the same values newInstance does.
     */
    private var pdfFileArg: PdfFile by argument()
    private var isFlagRemoveRecent: Boolean by argument()
    private var showRatingInSettings: Boolean by argument()

    /**
     * Nullable, and cleared in onDestroyView; onViewCreated returns early when it is null.
     */
    private var binding: PdfOptionsBottomSheetBinding? = null

    private var onFavoriteToggled: ((PdfFile) -> Unit)? = null
    private var onEdit: ((PdfFile) -> Unit)? = null
    private var onMerge: ((PdfFile) -> Unit)? = null
    private var onSplit: ((PdfFile) -> Unit)? = null
    private var onSetPassword: ((PdfFile) -> Unit)? = null
    private var onRemovePassword: ((PdfFile) -> Unit)? = null
    private var onRename: ((PdfFile) -> Unit)? = null
    private var onShare: ((PdfFile) -> Unit)? = null
    private var onDelete: ((PdfFile) -> Unit)? = null
    private var onRemoveFromRecent: (() -> Unit)? = null

    fun setShowActionRemoveRecent(show: Boolean) { isFlagRemoveRecent = show }
    fun setPdfFile(pdfFile: PdfFile) { pdfFileArg = pdfFile }
    fun setOnFavoriteToggled(listener: (PdfFile) -> Unit) { onFavoriteToggled = listener }
    fun setOnEditListener(listener: (PdfFile) -> Unit) { onEdit = listener }
    fun setOnMergeListener(listener: (PdfFile) -> Unit) { onMerge = listener }
    fun setOnSplitListener(listener: (PdfFile) -> Unit) { onSplit = listener }
    fun setOnSetPasswordListener(listener: (PdfFile) -> Unit) { onSetPassword = listener }
    fun setOnRemovePasswordListener(listener: (PdfFile) -> Unit) { onRemovePassword = listener }
    fun setOnRenameListener(listener: (PdfFile) -> Unit) { onRename = listener }
    fun setOnShareListener(listener: (PdfFile) -> Unit) { onShare = listener }
    fun setOnDeleteListener(listener: (PdfFile) -> Unit) { onDelete = listener }
    fun setOnRemoveFromRecentListener(listener: () -> Unit) { onRemoveFromRecent = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = PdfOptionsBottomSheetBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without setting anything up if no view was inflated.
        val b = binding ?: return
        val file = pdfFileArg
        b.tvFileName.text = file.fileName
        b.tvFilePath.text = file.filePath
        // The header shows the size and last-modified time as human-readable text, and tints the
        // file icon with the file's primary colour.
        b.tvFileSize.text = FileSizeFormatter.formatFileSize(file.fileSize)
        b.tvFileLastModifier.text = DateFormatter.formatDateTime(file.lastModifier, requireContext())
        b.ivPdf.setColorFilter(file.getPrimaryColor(requireContext()))
        // The icon and the label both follow isFavorite as it was passed in; the sheet never
        // changes it.
        b.ivBookmark.setImageResource(if (file.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
        b.tvActionFavorite.setText(if (file.isFavorite) R.string.action_remove_favorite else R.string.action_add_favorite)
        // The remove-from-recent entry appears only when the caller set isFlagRemoveRecent.
        b.tvActionRemoveFromRecent.visibility = if (isFlagRemoveRecent) View.VISIBLE else View.GONE
        // Edit, merge, split and the password tools work on PDF documents only.
        val pdfOnly = if (file.isPdf) View.VISIBLE else View.GONE
        b.tvActionEditPdf.visibility = pdfOnly
        b.tvActionMergePdf.visibility = pdfOnly
        b.tvActionSplitPdf.visibility = pdfOnly
        b.tvActionPasswordPdf.visibility = pdfOnly
        // A file known to be protected offers removing the password; any other offers setting one.
        val isLocked = fileLoaderManager.isPasswordProtected(file.filePath) == true
        b.tvActionPasswordPdf.setText(if (isLocked) R.string.tools_label_unlock else R.string.tools_label_lock)

        // The host toggles the stored favourite state from the file as it stands.
        b.tvActionFavorite.setOnClickListener { dismissThen(onFavoriteToggled) }
        // Every file action goes through dismissThen, which passes the file held by the argument
        // at click time.
        b.tvActionEditPdf.setOnClickListener { dismissThen(onEdit) }
        b.tvActionMergePdf.setOnClickListener { dismissThen(onMerge) }
        b.tvActionSplitPdf.setOnClickListener { dismissThen(onSplit) }
        // isLocked is read once, when the view is built, so a click always matches the label on
        // screen, even if the file changes while the sheet is open.
        b.tvActionPasswordPdf.setOnClickListener {
            dismissThen(if (isLocked) onRemovePassword else onSetPassword)
        }
        b.tvActionRename.setOnClickListener { dismissThen(onRename) }
        b.tvActionShare.setOnClickListener { dismissThen(onShare) }
        b.tvActionDelete.setOnClickListener { dismissThen(onDelete) }
        // Unlike the other actions, this listener receives no file, so the host has to remember
        // which file it opened the sheet for.
        b.tvActionRemoveFromRecent.setOnClickListener {
            dismiss()
            onRemoveFromRecent?.invoke()
        }
    }

    private fun dismissThen(listener: ((PdfFile) -> Unit)?) {
        // The file is read before dismiss so the listener still gets it while the sheet closes;
        // with a null listener the action only closes the sheet.
        val file = pdfFileArg
        dismiss()
        listener?.invoke(file)
    }

    override fun onDestroyView() {
        // Dropping the reference lets the old view hierarchy be freed while the fragment itself
        // lives on.
        binding = null
        super.onDestroyView()
    }
}
