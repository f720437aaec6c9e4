/*
 * Shows a strip of filter previews for the scan editor and tracks which one is selected.
 * submitList keeps its own copy of the samples and stamps each with its index, which selectSample
 * later uses to move the highlight from outside. Full binds draw the title, the selection marks
 * and a Glide-loaded thumbnail built from the shared preview bitmap, while payload binds redo only
 * the marks or only the thumbnail. A tap on a new row moves the selection and reports it, and a
 * tap on the row already selected is reported separately.
 */
package melbenex.app.recoveryfilez.features.scanner.edit

import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dorvetor.gpufilter.model.FilterSample
import app.ui.binding.FilterItemBinding
import executors.AppExecutors
import melbenex.recoveryfilez.setInvisible
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import app.glide.GlideApp
import thumbnail.FilterThumbnail

class FilterAdapter(
    appExecutors: AppExecutors, context: Context
) : BaseBindingAdapter<FilterSample, FilterItemBinding>(appExecutors, diffCallback =
    object : DiffUtil.ItemCallback<FilterSample>() {
        /**
         * Rows match and count as unchanged by name alone, so a new list that differs only in
         * intensity or other fields causes no rebind through diffing.
         */
        override fun areItemsTheSame(oldItem: FilterSample, newItem: FilterSample): Boolean =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: FilterSample, newItem: FilterSample): Boolean =
            oldItem.name == newItem.name
    }) {
    // Called with the new position and sample when a tap moves the selection; onItemClicked gets
    // taps on the row that is already selected.
    var onItemSelected: ((Int, FilterSample) -> Unit)? = null
    var onItemClicked: ((FilterSample) -> Unit)? = null

    // Preview source for every thumbnail; while these are null, the asset bitmap and its file name
    // are used instead.
    private var thumbBitmap: Bitmap? = null
    private var thumbName: String? = null
    // Index of the highlighted row; selectSample skips the redraw of the old row when this is -1.
    private var selectedPosition = 1
    private val defaultThumbName = "thumb_filter.jpg"
    private val defaultThumb: Bitmap =
        BitmapFactory.decodeStream(context.assets.open(defaultThumbName))
    // Copy of the submitted list; taps look samples up here by adapter position, and selectSample
    // updates their intensities.
    private val items = mutableListOf<FilterSample>()

    // Syncs intensities and the highlight with a sample chosen elsewhere: samples of the same type
    // take its intensity, and all others go back to default. With row 3 selected and
    // sample.position 5, rows 3 and 5 get a full rebind; a null sample moves the highlight to row
    // 0.
    fun selectSample(sample: FilterSample?) {
        if (sample != null) {
            items.forEach {
                if (it.type != sample.type) {
                    it.intensity = it.defaultIntensity
                } else {
                    it.intensity = sample.intensity
                }
            }
            val oldPosition = selectedPosition
            selectedPosition = sample.position
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            if (oldPosition != selectedPosition) {
                notifyItemChanged(selectedPosition)
            }
        } else {
            val oldPosition = selectedPosition
            selectedPosition = 0
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            if (oldPosition != selectedPosition) {
                notifyItemChanged(selectedPosition)
            }
        }
    }

    // Every row is redrawn with the thumbnail payload, so only its image is reloaded; null
    // arguments fall back to the asset.
    fun updateThumbnail(name: String?, bitmap: Bitmap?) {
        this.thumbName = name
        this.thumbBitmap = bitmap
        notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE_THUMB)
    }

    // Stamps each sample with its index so selectSample can find its row; a null list leaves items
    // empty.
    override fun submitList(list: MutableList<FilterSample>?) {
        items.clear()
        list?.let { items.addAll(it) }
        items.forEachIndexed { index, item ->
            item.position = index
        }
        super.submitList(list)
    }

    override fun bind(
        holder: BindingViewHolder<FilterItemBinding>,
        binding: FilterItemBinding,
        item: FilterSample
    ) = bindItemView(holder, binding, item)

    // Routes every bind through bindWithPayloads, so payload updates skip the full bind.
    override fun onBindViewHolder(holder: BindingViewHolder<FilterItemBinding>, position: Int, payloads: MutableList<Any>) =
        bindWithPayloads(holder, position, payloads)

    protected fun bindItemView(
        holder: BindingViewHolder<FilterItemBinding>,
        binding: FilterItemBinding,
        item: FilterSample
    ) {
        updateSelectionState(holder, binding, item)
        binding.filterText.setText(item.title)
        val request = FilterThumbnail(
            thumbBitmap ?: defaultThumb, thumbName ?: defaultThumbName,
            item.type, item.name, item.defaultIntensity
        )
        GlideApp.getRequests(binding.root.context)
            .load(request)
            .into(binding.imageFilter)
        // The position is read at tap time, not bind time, so a moved row reports its current
        // index; getOrNull drops taps while the holder has no position.
        binding.root.setThrottledClickListener {
            items.getOrNull(holder.bindingAdapterPosition)?.let { item ->
                if (selectedPosition == holder.bindingAdapterPosition) {
                    onItemClicked?.invoke(item)
                } else {
                    val oldPosition = selectedPosition
                    selectedPosition = holder.bindingAdapterPosition
                    notifyItemChanged(oldPosition, PAYLOAD_SELECTED_STATE) // Cập nhật item cũ
                    notifyItemChanged(selectedPosition, PAYLOAD_SELECTED_STATE) // Cập nhật item mới

                    onItemSelected?.invoke(selectedPosition, item)
                }
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): FilterItemBinding {
        return FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    // Besides toggling the marks, this resets the intensity of any row that is not selected on
    // each bind, so moving away from a filter discards its adjustment.
    private fun updateSelectionState(
        holder: BindingViewHolder<FilterItemBinding>,
        binding: FilterItemBinding,
        sample: FilterSample
    ) {
        if (selectedPosition == holder.bindingAdapterPosition) {
            binding.adjustableIcon.setVisible()
            binding.selectedView.setVisible()
        } else {
            sample.intensity = sample.defaultIntensity
            binding.adjustableIcon.setInvisible()
            binding.selectedView.setInvisible()
        }
        binding.filterText.isSelected = selectedPosition == holder.bindingAdapterPosition
    }

    // Only the first payload is read; an empty list falls to the else branch and ends in a full
    // bind through bind.
    fun bindWithPayloads(
        holder: BindingViewHolder<FilterItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val castBinding = holder.binding as FilterItemBinding
        when (payloads.getOrNull(0)) {
            PAYLOAD_SELECTED_STATE -> {
                val item = getItem(position)
                updateSelectionState(holder, castBinding, item)
            }

            PAYLOAD_UPDATE_THUMB -> {
                val item = getItem(position)
                val request = FilterThumbnail(
                    thumbBitmap ?: defaultThumb, thumbName ?: defaultThumbName,
                    item.type, item.name, item.defaultIntensity
                )
                GlideApp.getRequests(castBinding.root.context)
                    .load(request)
                    .into(castBinding.imageFilter)
            }

            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    companion object {
        private const val PAYLOAD_UPDATE_THUMB = "PAYLOAD_UPDATE_THUMB"
        private const val PAYLOAD_SELECTED_STATE = "PAYLOAD_SELECTED_STATE"
    }
}
