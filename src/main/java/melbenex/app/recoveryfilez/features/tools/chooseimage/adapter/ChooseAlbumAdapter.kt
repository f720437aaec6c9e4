/*
 * Lists albums with exactly one row highlighted, tracked by its adapter position in
 * selectedPosition. bindAlbum sets the selected flag on the row's views and shows the check image
 * only on that row. A tap moves the highlight by notifying the old and new positions, then passes
 * the album to onAlbumClickListener.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import melbenex.app.recoveryfilez.model.Album
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisibleOrGone
import app.ui.binding.AlbumItemBinding
import executors.AppExecutors
import imageloader.loadImage

class ChooseAlbumAdapter(appExecutors: AppExecutors) : BaseBindingAdapter<Album, AlbumItemBinding>(
    appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Album>() {
        /**
         * Compares the fields the row displays, so a change to any of them rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean {
            return oldItem.name == newItem.name
                    && oldItem.count == newItem.count
                    && oldItem.thumbnailPath == newItem.thumbnailPath
        }

        override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
            return oldItem.id == newItem.id
        }
    },
) {
    var onAlbumClickListener: ((Album) -> Unit)? = null
    // Starts at 0, so the first album is highlighted before any tap.
    var selectedPosition: Int = 0
    protected fun bindAlbum(holder: BindingViewHolder<AlbumItemBinding>, binding: AlbumItemBinding, item: Album) {
        val isSelected = (selectedPosition == holder.bindingAdapterPosition)
        // The thumbnail is loaded only when a path is present.
        item.thumbnailPath?.let {
            binding.imageAlbum.loadImage(it)
        }
        binding.imageAlbum.isSelected = isSelected
        binding.textName.text = item.name
        binding.textName.isSelected = isSelected
        binding.textQuantity.text = item.count.toString()
        binding.textQuantity.isSelected = isSelected
        binding.imgSelected.setVisibleOrGone(isSelected)
        binding.itemRoot.isSelected = isSelected


        binding.root.setThrottledClickListener {
            // The old row is notified before selectedPosition changes and the new row after, so
            // only these two rebind; moving from row 0 to row 3 rebinds rows 0 and 3.
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(selectedPosition)
            onAlbumClickListener?.invoke(item)
        }
    }

    override fun bind(holder: BindingViewHolder<AlbumItemBinding>, binding: AlbumItemBinding, item: Album) {
        bindAlbum(holder, binding, item)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): AlbumItemBinding {
        return AlbumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
