/*
 * Builds a plain Dialog, not a fragment, that asks for all-files access, inflating its own binding
 * in initViews and filling it in setupContent. The window sits at the bottom, lifted by a fixed
 * offset, and is sized to the shorter screen side minus a margin, so its width is the same in
 * portrait and landscape. fileType is lateinit and must be assigned before setupContent runs,
 * because it picks the icon, colors the button and highlights the app name in the message.
 */
package melbenex.app.recoveryfilez.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ui.binding.StoragePermissionBinding
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.recoveryfilez.BaseDialog
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import kotlin.math.min

class RequestStoragePermissionAndroid11AboveDialog(context: Context) : BaseDialog(context) {
    private var binding: StoragePermissionBinding? = null
    /**
     * Throws if called before initViews has assigned binding.
     */
    private fun getBinding() = binding!!

    lateinit var fileType: FileCategory
    var dismissAction: (() -> Unit)? = null
    var confirmAction: (() -> Unit)? = null

    override fun initViews() {
        binding = StoragePermissionBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(getBinding().root)
    }

    override fun setupContent() {
        // Example: on a 1080x2340 display the shorter side is 1080, and the width becomes 1080
        // minus the _20dp dimension in pixels.
        val screenSize = min(
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
        val width =
            screenSize - context.resources.getDimensionPixelOffset(R.dimen._20dp)
        val offSetY = context.resources.getDimensionPixelOffset(R.dimen._48dp)

        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This resource background replaces the transparent drawable set on the line before.
            it.setBackgroundDrawableResource(R.drawable.bg_dialog_radius12)

            it.setLayout(width, WRAP_CONTENT)
        }
        // With bottom gravity, y moves the window up from the screen's bottom edge.
        window?.attributes = window?.attributes?.apply {
            y = offSetY
        }

        getBinding().allowButton.setOnButtonClick {
            confirmAction?.invoke()
            dismiss()
        }

        val color = ContextCompat.getColor(context, fileType.getPrimaryColor())

        getBinding().permissionIcon.setImageResource(fileType.getFolderPermissionIcon())
        getBinding().allowButton.setButtonBackgroundColor(color)

        // Trimmed so that surrounding whitespace in the resource can't stop the exact match in
        // highlightText.
        val textHighLight = context.getString(R.string.app_name).trim()
        val textContent = context.getString(R.string.main_access_all_file, textHighLight)
        getBinding().contentText.text =
            highlightText(textContent, textHighLight, fileType.getPrimaryColor())

        // Registered in setupContent, so it fires on every dismissal, including the one after the
        // allow button.
        setOnDismissListener {
            dismissAction?.invoke()
        }
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

    // Colors and bolds the first occurrence of the highlighted part inside the content.
    private fun highlightText(
        content: String,
        highlights: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {
        // The case-sensitive search finds the first match. Example: content "Allow X access" with
        // highlight "X" gives start 6 and end 7, and both spans cover that range.
        val startIndex = content.indexOf(highlights, 0, false)
        val endIndex = startIndex + highlights.length

        val stringFormat = SpannableStringBuilder(content).apply {
            val colored =
                ForegroundColorSpan(ContextCompat.getColor(context, color))
            setSpan(colored, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val bold = StyleSpan(Typeface.BOLD)
            setSpan(bold, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return stringFormat
    }
}
