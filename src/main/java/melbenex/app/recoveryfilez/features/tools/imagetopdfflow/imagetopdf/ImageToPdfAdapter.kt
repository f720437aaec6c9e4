/*
 * Backs a reorderable list of images that always ends in an "add pages" footer item. submitList
 * appends the footer and numbers every item's position before handing the list to the base
 * adapter, and the item's type then picks the footer or image layout. A drag does not edit the
 * list here: onItemMoved reorders a copy, strips the last entry and passes the rest to
 * reorderListener, so the owner must submit the new order back. When the drag ends, only the
 * page-number labels are rewritten through a payload bind. Remove taps and footer taps go to
 * optional listeners.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewbinding.ViewBinding
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import app.ui.binding.ImageToPdfItemBinding
import app.ui.binding.ItemImageAddPagesBinding
import executors.AppExecutors
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.platform.glideuriloader.ImageType
import melbenex.recoveryfilez.setThrottledClickListener
import imageloader.loadImage
import java.util.Collections

class ImageToPdfAdapter(
    appExecutors: AppExecutors, private val context: Context,
) : BaseBindingAdapter<Image, ViewBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Image>() {
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
            // && binds tighter than ||, so items match on equal uri and id, or whenever both are
            // footers, even though each submit creates a new footer object.
            return oldItem.uri == newItem.uri
                    && oldItem.id == newItem.id || (oldItem.type == ImageType.ADD_PAGES && newItem.type == ImageType.ADD_PAGES)
        }

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
            // Uses the same test as identity, so a matched item never counts as changed and page
            // labels are refreshed by the payload path instead.
            return oldItem.uri == newItem.uri
                    && oldItem.id == newItem.id || (oldItem.type == ImageType.ADD_PAGES && newItem.type == ImageType.ADD_PAGES)
        }

    }
), ImageToPdfDragCallback.ItemMoveListener {

    // Receives the image whose remove button was tapped; the adapter does not drop the item
    // itself.
    var removeListener: ((Image) -> Unit)? = null
    var footerClickListener: (() -> Unit)? = null
    // Receives the reordered images without the footer.
    var reorderListener: ((List<Image>) -> Unit)? = null

    // Spinner shown while thumbnails are loading
    private val loadingIndicator = CircularProgressDrawable(context).apply {
        setStrokeWidth(context.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._3dp).toFloat())
        setCenterRadius(context.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._12dp).toFloat())
        setColorSchemeColors(
            ContextCompat.getColor(context, pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.color.neutral_light_tertiary),
        )
        // Started once, and this single drawable is the placeholder for every image cell.
        start()
    }

    companion object {
        private const val PAYLOAD_UPDATE_PAGE_COUNT = "PAYLOAD_UPDATE_PAGE_COUNT"
    }


    // Bubbles the item along by adjacent swaps. Example: [A,B,C,F] moved 0→2 gives [B,A,C,F], then
    // [B,C,A,F]; moved 2→0 gives [C,A,B,F].
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val list = currentList.toMutableList()
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // Drops the last entry, the footer while it stays last, because submitList adds a fresh
        // footer when the list comes back.
        list.removeAt(list.lastIndex)
        reorderListener?.invoke(list)
    }

    override fun onDragFinished(viewHolder: RecyclerView.ViewHolder) {
        // The numbers shown during the drag are stale, so every label is renumbered once the drag
        // is over.
        notifyPageCountChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return currentList[position].type.viewType()
    }



    // A null list still yields a list holding only the footer.
    override fun submitList(list: List<Image>?, commitCallback: Runnable?) {
        // Append the "add pages" footer item after the images
        val finalList = list?.toMutableList() ?: mutableListOf()

        val spaceItem = Image().apply {
            type = ImageType.ADD_PAGES
        }
        finalList.add(spaceItem)
        // Rewrites position on the caller's Image objects, because toMutableList copies the list
        // but not its elements.
        finalList.forEachIndexed { index, uri ->
            uri.position = index
        }
        super.submitList(finalList, commitCallback)
    }

    override fun bind(holder: BindingViewHolder<ViewBinding>, binding: ViewBinding, item: Image) {
        bindImage(holder, binding, item)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return if (viewType == ImageType.ADD_PAGES.viewType()) {
            ItemImageAddPagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            ImageToPdfItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }



    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int, payloads: MutableList<Any>) {
        bindWithPayloads(holder, position, payloads)
    }




    protected fun bindImage(holder: BindingViewHolder<ViewBinding>, binding: ViewBinding, b: Image) {
        when (binding) {
            is ImageToPdfItemBinding -> {
                with(binding) {
                    ivImage.loadImage(
                        b.path,
                        placeholder = loadingIndicator,
                        maxSize = 720,
                    )
                    // Shows a 1-based page number from the holder's current adapter position.
                    tvPageCount.text = "${holder.bindingAdapterPosition + 1}"
                    ivRemove.setThrottledClickListener {
                        removeListener?.invoke(b)
                    }
                }
            }

            is ItemImageAddPagesBinding -> {
                binding.root.setThrottledClickListener {
                        footerClickListener?.invoke()
                }
            }
        }
    }

    fun notifyPageCountChanged() {
        // Only notify changes for items that need to update page count
        notifyItemRangeChanged(0, currentList.size, PAYLOAD_UPDATE_PAGE_COUNT)
    }

    fun bindWithPayloads(holder: BindingViewHolder<ViewBinding>, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; an empty or different payload list falls through to a
        // full rebind.
        if (payloads.getOrNull(0) == PAYLOAD_UPDATE_PAGE_COUNT) {
            (holder.binding as? ImageToPdfItemBinding)?.tvPageCount?.text = "${position + 1}"
        } else {
            // Fallback to the default full rebind
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
