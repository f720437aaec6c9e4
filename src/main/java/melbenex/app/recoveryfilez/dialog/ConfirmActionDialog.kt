/*
 * Asks the user to confirm or cancel an action, with a delete-file prompt as the default. The
 * factory functions write the resource ids into argument-backed properties, and the caller then
 * assigns the two callbacks. When the view is built, initView reads those ids back into the title,
 * content and button labels. Either button runs its callback and then dismisses the dialog.
 */
package melbenex.app.recoveryfilez.dialog

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.ui.binding.DialogConfirmBinding as DialogConfirmActionBinding
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.nullableArgument
import melbenex.recoveryfilez.BaseDialogFragment
import melbenex.recoveryfilez.ext.viewBinding
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ConfirmActionDialog : BaseDialogFragment(R.layout.dialog_confirm_action) {
    private val binding: DialogConfirmActionBinding by viewBinding(DialogConfirmActionBinding::bind)

    // region get set
    private var titleResId: Int by argument()
    /**
     * An optional value passed as the format argument to the title string. When it is null, the
     * title is shown unformatted.
     */
    private var titleArguments: Int? by nullableArgument()
    private var contentResId: Int by argument()
    private var negativeResId: Int by argument()
    private var positiveResId: Int by argument()
    private var positiveColor: Int by argument()

    /**
     * These are plain fields, not argument delegates, so the caller sets them after create. They
     * are not stored in the fragment arguments.
     */
    var positiveCallback: (() -> Unit)? = null
    var negativeCallback: (() -> Unit)? = null
    // endregion

    override fun initView() {
        // The title is formatted only when titleArguments is non-null. For example, a value of 3
        // goes through getString(titleResId, 3), while null falls through to the unformatted
        // getString.
        titleArguments?.run {
            binding.title.text = getString(titleResId, this)
        } ?: run { binding.title.text = getString(titleResId) }
        binding.content.text = getString(contentResId)
        with(binding.negativeButton) {
            setTitle(getString(negativeResId))
        }
        with(binding.positiveButton) {
            setTitle(getString(positiveResId))
        }
        binding.negativeButton.setOnButtonClickPreventingDouble {
            // The callback runs before dismiss, so it executes while the dialog is still attached.
            // A missing callback simply leaves only the dismissal.
            negativeCallback?.invoke()
            dismiss()
        }
        binding.positiveButton.setOnButtonClickPreventingDouble {
            positiveCallback?.invoke()
            dismiss()
        }
    }

    companion object {
        /**
         * Each resource id is written through its argument delegate. With no parameters, this
         * produces a delete-file confirmation with Cancel and Delete buttons.
         */
        fun create(
            @StringRes titleResId: Int = R.string.delete_file,
            @StringRes contentResId: Int = R.string.delete_file_confirm,
            @StringRes negativeResId: Int = R.string.all_cancel,
            @StringRes positiveResId: Int = R.string.all_delete,
            @ColorRes  positiveColor: Int = R.color.colorPrimary
        ) =
            ConfirmActionDialog().apply {
                this.titleResId = titleResId
                this.contentResId = contentResId
                this.negativeResId = negativeResId
                this.positiveResId = positiveResId
                this.positiveColor = positiveColor
            }

        /**
         * The dialog is built with create first, and titleArguments is assigned afterwards.
         * Leaving titleArguments null gives the same dialog as create.
         */
        fun createWithTitleArguments(
            titleResId: Int = R.string.delete_file,
            titleArguments: Int? = null,
            @StringRes contentResId: Int = R.string.delete_file_confirm,
            @StringRes negativeResId: Int = R.string.all_cancel,
            @StringRes positiveResId: Int = R.string.all_delete,
            @ColorRes  positiveColor: Int = R.color.colorPrimary
        ) = create(titleResId, contentResId, negativeResId, positiveResId, positiveColor).apply {
            this.titleArguments = titleArguments
        }

    }
}
