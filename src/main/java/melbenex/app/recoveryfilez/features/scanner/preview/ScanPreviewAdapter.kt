/*
 * Shows scanned page images in a RecyclerView, each with a page counter, watermark icons, a
 * one-time tooltip and a selection mark. A full bind draws every row from the adapter's own state.
 * The public mutators change that state, then notify the whole range with a string payload, so
 * onBindViewHolder patches only the affected views. Selection lives in selectedImages, is toggled
 * by row taps only while select mode is on, and is reported through onSelectionChanged.
 */
package melbenex.app.recoveryfilez.features.scanner.preview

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
import com.artifex.sonui.MainApp
import app.ui.binding.ScanPreviewItemBinding
import executors.AppExecutors
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setGoneOrVisible
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import imageloader.loadImage
import java.util.Locale

class ScanPreviewAdapter(
    appExecutors: AppExecutors,
    private val context: Context
) : BaseBindingAdapter<ScanImage, ScanPreviewItemBinding>(appExecutors, object : DiffUtil.ItemCallback<ScanImage>() {
    override fun areItemsTheSame(oldItem: ScanImage, newItem: ScanImage): Boolean {
        // Identity is file path plus display order. DiffUtil treats the same image at a new order
        // as a different item, so it is removed and re-inserted rather than moved.
        return oldItem.filePath == newItem.filePath && oldItem.displayOrder == newItem.displayOrder
    }

    override fun areContentsTheSame(oldItem: ScanImage, newItem: ScanImage): Boolean {
        // Compares the same fields as areItemsTheSame, so a change to any other ScanImage field
        // never triggers a rebind.
        return oldItem.filePath == newItem.filePath && oldItem.displayOrder == newItem.displayOrder
    }
}) {
    
    // Only ever set to true here. Full binds and the remove-watermark payload both read it.
    private var watermarkRemoved = false
    private var selectMode = false
    var onSelectionChanged: ((List<ScanImage>) -> Unit)? = null
    var onTooltipToggle: ((Boolean) -> Unit)? = null
    // Public and mutable. It keeps tap order until selectAll replaces it with list order.
    val selectedImages = mutableListOf<ScanImage>()
    
    private var loadingIndicator: CircularProgressDrawable
    
    init {
        // One shared spinner, started once, serves as the placeholder for every row's image load.
        loadingIndicator = CircularProgressDrawable(context).apply {
            strokeWidth = (context.resources.getDimensionPixelSize(R.dimen._3dp).toFloat())
            centerRadius = (context.resources.getDimensionPixelSize(R.dimen._12dp).toFloat())
            setColorSchemeColors(ContextCompat.getColor(context, pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.color.neutral_light_tertiary))
            start()
        }
    }

    // Toggles membership using equality via indexOf. A first tap finds -1, so the item is added
    // and the mark is set; a second tap finds it and removes it. The listener receives the live
    // list itself.
    private fun onItemClicked(adapter: ScanPreviewAdapter, item: ScanImage, binding: ScanPreviewItemBinding, view: View) {
        if (!adapter.selectMode) return
        val position = adapter.selectedImages.indexOf(item)
        if (position == -1) {
            adapter.selectedImages.add(item)
        } else {
            adapter.selectedImages.removeAt(position)
        }
        binding.ivSelect.isSelected = position == -1
        adapter.onSelectionChanged?.invoke(adapter.selectedImages)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ScanPreviewItemBinding>, position: Int, payloads: MutableList<Any>) {
        val binding = holder.binding as ScanPreviewItemBinding
        // Only the first payload is examined. An empty or unrecognised payload goes to the base
        // class implementation.
        when (payloads.getOrNull(0)) {
            PAYLOAD_ENTER_SELECT_MODE -> {
                binding.viewGradientSelect.setVisible()
                binding.ivSelect.setVisible()
            }
            PAYLOAD_EXIT_SELECT_MODE -> {
                binding.viewGradientSelect.setGone()
                binding.ivSelect.setGone()
                binding.ivSelect.isSelected = false
            }
            PAYLOAD_UPDATE_SELECT_STATE -> {
                binding.ivSelect.isSelected = selectedImages.contains(getItem(position))
            }
            PAYLOAD_REMOVE_WATERMARK -> {
                binding.ivWatermark.setGone()
                binding.ivRemoveWatermark.setGone()
            }
            PAYLOAD_UPDATE_PAGE_COUNT -> {
                // Position 2 in a five-item list shows "3/5".
                binding.tvPageCount.text = String.format(Locale.getDefault(), "%d/%d", position + 1, itemCount)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun showWatermarkRemoval() {
        watermarkRemoved = true
        // The flag is set before notifying, so rows bound later through a full bind also hide the
        // icons.
        notifyItemRangeChanged(0, currentList.size, PAYLOAD_REMOVE_WATERMARK)
    }

    fun selectAll() {
        // Clearing first avoids duplicates when some items were already selected.
        selectedImages.clear()
        selectedImages.addAll(currentList)
        notifyItemRangeChanged(0, currentList.size, PAYLOAD_UPDATE_SELECT_STATE)
    }

    fun setSelectMode(enabled: Boolean) {
        selectMode = enabled
        // Leaving select mode drops the selection; entering it keeps whatever selection exists.
        if (!enabled) {
            selectedImages.clear()
            notifyItemRangeChanged(0, currentList.size, PAYLOAD_EXIT_SELECT_MODE)
        } else {
            notifyItemRangeChanged(0, currentList.size, PAYLOAD_ENTER_SELECT_MODE)
        }
    }

    fun isSelectMode(): Boolean = selectMode

    fun clearSelection() {
        selectedImages.clear()
        notifyItemRangeChanged(0, currentList.size, PAYLOAD_UPDATE_SELECT_STATE)
    }

    fun isWatermarkRemoved(): Boolean = watermarkRemoved

    // Every row's counter depends on itemCount, so after items are added or removed all rows need
    // this refresh.
    fun refreshPageCount() {
        notifyItemRangeChanged(0, currentList.size, PAYLOAD_UPDATE_PAGE_COUNT)
    }

    override fun bind(holder: BindingViewHolder<ScanPreviewItemBinding>, binding: ScanPreviewItemBinding, item: ScanImage) {

        val adapter = this

        binding.ivImage.loadImage(
            item.filePath,
            placeholder = loadingIndicator,
            useCache = true,
            maxSize = 1440
        )

        // Uses the holder's current adapter position, so the counter follows the row's place in
        // the list rather than displayOrder.
        binding.tvPageCount.text = String.format(Locale.getDefault(), "%d/%d", holder.bindingAdapterPosition + 1, itemCount)

        // Show/hide watermark icons based on removal status
        binding.ivWatermark.setGoneOrVisible(watermarkRemoved)
        binding.ivRemoveWatermark.setGoneOrVisible(watermarkRemoved)
        binding.viewGradientSelect.setVisibleOrGone(selectMode)
        binding.ivSelect.setVisibleOrGone(selectMode)
        // Recycled views carry the previous item's state, so the mark is reset from the selection
        // on every bind.
        binding.ivSelect.isSelected = selectedImages.contains(item)

        // Show/hide tooltip on first item - only show once
        if (!MainApp.isStartup() && holder.bindingAdapterPosition == 0) {
            binding.layoutTooltip.setVisible()
            // Auto hide after 6 seconds
            binding.layoutTooltip.postDelayed({
                // The row may be detached within the six seconds, so hideTooltip checks attachment
                // before hiding.
                hideTooltip(binding)
            }, 6000)
            // Setting the flag right away stops later binds, including rebinds of position 0, from
            // showing the tooltip again.
            MainApp.setStartup(true)
        } else {
            binding.layoutTooltip.setGone()
        }

        // The listener is replaced on each bind, so a recycled view acts on the item it now shows.
        binding.root.setOnClickListener {
            onItemClicked(adapter, item, binding, it)
        }

        // Both taps hide the tooltip. The remove-watermark icon reports false, and a tap on the
        // tooltip reports true.
        binding.ivRemoveWatermark.setThrottledClickListener {
            binding.layoutTooltip.setGone()
            onTooltipToggle?.invoke(false)
        }

        binding.layoutTooltip.setThrottledClickListener {
            binding.layoutTooltip.setGone()
            onTooltipToggle?.invoke(true)
        }
        
    }

    private fun hideTooltip(binding: ScanPreviewItemBinding) {
        if (binding.layoutTooltip.isAttachedToWindow) {
            binding.layoutTooltip.setGone()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ScanPreviewItemBinding {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ScanPreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    companion object {
        /**
         * The when block matches these strings by equality against the first payload.
         */
        private const val PAYLOAD_ENTER_SELECT_MODE = "PAYLOAD_ENTER_SELECT_MODE"
        private const val PAYLOAD_EXIT_SELECT_MODE = "PAYLOAD_EXIT_SELECT_MODE"
        private const val PAYLOAD_UPDATE_SELECT_STATE = "PAYLOAD_UPDATE_SELECT_STATE"
        private const val PAYLOAD_REMOVE_WATERMARK = "PAYLOAD_REMOVE_WATERMARK"
        private const val PAYLOAD_UPDATE_PAGE_COUNT = "PAYLOAD_UPDATE_PAGE_COUNT"
    }

}
