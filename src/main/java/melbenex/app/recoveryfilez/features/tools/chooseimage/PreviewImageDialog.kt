/*
 * Shows one image as a full-screen preview dialog. newInstance writes the image's uri and display
 * name into the fragment's argument delegates. onStart stretches the window to fill the screen
 * over a dimmed transparent background, and initView loads the uri with Glide and shows the title.
 * Tapping anywhere closes the dialog.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.ui.binding.ImagePreviewItemBinding
import com.bumptech.glide.Glide
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.nullableArgument
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.recoveryfilez.BaseDialogFragment
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setThrottledClickListener
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class PreviewImageDialog : BaseDialogFragment(R.layout.dialog_preview_image) {
    private val binding by viewBinding(ImagePreviewItemBinding::bind)

    /**
     * The uri may be null, while the title must have been set, which newInstance does.
     */
    private var uri: Uri? by nullableArgument()
    private var title: String by argument()

    companion object {
        // The image's uri and name are kept in the arguments, so a recreated preview still has them.
        fun newInstance(image: Image) = PreviewImageDialog().apply {
            uri = image.uri
            title = image.displayName
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart so the full-screen layout is applied each time the
        // dialog starts showing.
        requireDialog().window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.8f)
            // Clearing the decor view's padding lets the content reach the screen edges.
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    override fun initView() {
        Glide.with(binding.ivPreview).load(uri).into(binding.ivPreview)
        binding.tvImageTitle.text = title
        // The listener is on the root view, so a tap anywhere in the preview dismisses it.
        binding.root.setThrottledClickListener { dismiss() }
    }
}
