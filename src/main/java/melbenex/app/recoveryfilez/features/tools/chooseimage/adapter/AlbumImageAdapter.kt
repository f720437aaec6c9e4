/*
 * Shows a grid of images the user can pick several of, keeping the picks in selectedImages in the
 * order they were made and drawing each picked tile with its 1-based order number. A tap on the
 * image goes through the companion's onItemClicked, which toggles the pick, redraws that tile and
 * then notifies every row with a payload so only the badges are redrawn, and finally reports the
 * whole list to onSelectionChangedListener. A tap on the zoom icon reports just that image to
 * onItemClickListener instead. Both paths first check the file with
 * PdfFileUtils.isNonEmptyImageFile and call onDisabledClickListener when the check fails.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.app.recoveryfilez.utils.PdfFileUtils
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setThrottledClickListener
import app.ui.binding.ItemImageBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import executors.AppExecutors
import app.glide.GlideApp

class AlbumImageAdapter(
    appExecutors: AppExecutors,
    private val context: Context,
) : BaseBindingAdapter<Image, ItemImageBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Image>() {
        /**
         * Rows are identified by path, so two Image objects with the same path count as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean = oldItem.path == newItem.path

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean = oldItem.path == newItem.path
    }
) {
    var onItemClickListener: ((Image) -> Unit)? = null
    var onSelectionChangedListener: ((List<Image>) -> Unit)? = null
    var onDisabledClickListener: (() -> Unit)? = null
    // Insertion order is the selection order: an image's index plus one is the number on its tile,
    // so removing one renumbers every image picked after it.
    val selectedImages = mutableListOf<Image>()

    companion object {
        // Marker payload that makes bindWithPayloads redraw only the selection badge instead of
        // doing a full rebind.
        private const val PAYLOAD_SELECT_STATE_CHANGED = "PAYLOAD_SELECT_STATE_CHANGED"

        private fun onItemClicked(image: Image, adapter: AlbumImageAdapter, binding: ItemImageBinding, view: View) {
            if (!PdfFileUtils.isNonEmptyImageFile(image.path)) {
                adapter.onDisabledClickListener?.invoke()
                return
            }

            // indexOf uses Image equality, and -1 means the image is not yet picked.
            val index = adapter.selectedImages.indexOf(image)
            val newPosition = when (index) {
                -1 -> {
                    adapter.selectedImages.add(image)
                    // The new pick takes the last slot, so with two images already picked it gets
                    // index 2 and shows 3.
                    adapter.selectedImages.size - 1
                }
                else -> {
                    // Unpicking returns -1, which clears this tile's badge.
                    adapter.selectedImages.removeAt(index)
                    -1
                }
            }
            adapter.updateSelectionState(binding, newPosition)
            // All rows are refreshed because a removal shifts the numbers of every later pick, not
            // just this tile's.
            adapter.refreshSelectionState()
            adapter.onSelectionChangedListener?.invoke(adapter.selectedImages)
        }
    }

    // position is an index into selectedImages or -1; -1 clears the selected flags and the text,
    // and any other value shows position + 1, so 0 shows 1.
    private fun updateSelectionState(binding: ItemImageBinding, position: Int) {
        binding.rootCard.isSelected = position != -1
        binding.tvSelect.isSelected= position != -1
        binding.tvSelect.text= if (position == -1) "" else (position + 1).toString()
    }

    // Animated spinner sized from dimension resources and passed to Glide as the error drawable;
    // start() is what sets it spinning.
    private val placeholder = CircularProgressDrawable(context).apply {
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen._3dp).toFloat()
        centerRadius = context.resources.getDimensionPixelSize(R.dimen._12dp).toFloat()
        setColorSchemeColors(
            ContextCompat.getColor(context, pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.color.neutral_light_tertiary)
        )
        start()
    }

    override fun getItemId(position: Int): Long {
        val item = currentList[position]
        // The id comes from the path's hash, which matches the path-based identity used by the
        // diff callback.
        return item.path.hashCode().toLong()
    }


    override fun bind(holder: BindingViewHolder<ItemImageBinding>, binding: ItemImageBinding, item: Image) {
        bindImage(holder, binding, item)
    }

    protected fun bindImage(holder: BindingViewHolder<ItemImageBinding>, binding: ItemImageBinding, item: Image) {

        // Recomputed on every bind because a recycled view may still show another image's badge.
        updateSelectionState(binding, selectedImages.indexOf(item))


        // With a uri the image itself is the load model, otherwise its path is used
        val source = if (item.uri != null) item else item.path
        GlideApp.getRequests(binding.root.context)
            .load(source)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .placeholder(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.drawable.ic_photo_placeholder)
            .error(placeholder)
            .into(binding.ivImage)

        // Click on ivZoom icon (check first)
        binding.ivZoom.setThrottledClickListener {
            // The zoom icon passes on only images that pass the file check.
            if (!PdfFileUtils.isNonEmptyImageFile(item.path)) {
                onDisabledClickListener?.invoke()
            } else {
                onItemClickListener?.invoke(item)
            }
        }

        // Handle click on the image itself
        binding.ivImage.setOnClickListener {
            onItemClicked(item, this, binding, it)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemImageBinding {
        return ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemImageBinding>, position: Int, payloads: MutableList<Any>) {
        bindWithPayloads(holder, position, payloads)
    }

    fun bindWithPayloads(
        holder: BindingViewHolder<ItemImageBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Only the first payload is checked; with no payload or any other value, the row gets a
        // full bind in the base class.
        if (payloads.getOrNull(0) == PAYLOAD_SELECT_STATE_CHANGED) {
            val binding = holder.binding
            updateSelectionState(binding, selectedImages.indexOf(currentList[position]))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun refreshSelectionState() {
        // Covers the whole current list, since any tile's number may have changed.
        notifyItemRangeChanged(0, currentList.size, PAYLOAD_SELECT_STATE_CHANGED)
    }

    // Unlike removeImage, this does not call onSelectionChangedListener, so the caller must update
    // anything that depends on the selection.
    fun clearSelection() {
        selectedImages.clear()
        refreshSelectionState()
    }

    fun removeImage(image: Image) {
        // Rows are redrawn only if the image was actually picked, but the listener below is called
        // either way.
        if (selectedImages.remove(image)) {
            refreshSelectionState()
        }
        onSelectionChangedListener?.invoke(selectedImages)
    }
}
