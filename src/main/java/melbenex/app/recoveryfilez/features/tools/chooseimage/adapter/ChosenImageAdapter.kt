/*
 * Shows the images already chosen as thumbnails, each with a remove icon. The adapter keeps no
 * selection state of its own. It only reports the tapped image through onRemoveClickListener,
 * leaving any change to the list to whoever owns it.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setThrottledClickListener
import app.ui.binding.ChosenImageItemBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import executors.AppExecutors
import app.glide.GlideApp

class ChosenImageAdapter(appExecutors: AppExecutors) : BaseBindingAdapter<Image, ChosenImageItemBinding>(
    appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Image>() {
        /**
         * Identity and contents are both judged by path alone, so only a change of path changes a
         * row.
         */
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem.path == newItem.path
        }
    }
) {
    // Receives the image whose remove icon was tapped; this adapter never edits its own list.
    var onRemoveClickListener: ((Image) -> Unit)? = null

    override fun bind(holder: BindingViewHolder<ChosenImageItemBinding>, binding: ChosenImageItemBinding, item: Image) {
        bindChosenImage(holder, binding, item)
    }

    protected fun bindChosenImage(holder: BindingViewHolder<ChosenImageItemBinding>, binding: ChosenImageItemBinding, image: Image) {
        // With a uri the image itself is the load model, otherwise its path is used
        val imageSource = if (image.uri != null) image else image.path
        // Loads the thumbnail centre-cropped with a cross-fade and shows the placeholder drawable
        // until the load finishes.
        GlideApp.getRequests(binding.root.context)
            .load(imageSource)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .placeholder(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.drawable.ic_photo_placeholder)
            .into(binding.ivImage)

        // The click handler captures the image from this bind, so a recycled view always reports
        // the image it was last bound to.
        binding.ivRemove.setThrottledClickListener {
            onRemoveClickListener?.invoke(image)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ChosenImageItemBinding {
        return ChosenImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
