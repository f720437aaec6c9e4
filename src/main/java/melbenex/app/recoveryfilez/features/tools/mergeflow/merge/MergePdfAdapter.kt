/*
 * Shows the PDFs picked for merging as reorderable rows and passes user actions out through three
 * callback fields instead of changing the list itself. Rows are matched by file path and rebound
 * only when the name or latestView changes. The drag icon reports the touched holder through
 * onTouchStartListener, a move builds a reordered copy of the list and hands it to onMoveListener,
 * and the remove icon passes its row's file to onRemoveListener.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import app.ui.binding.ItemPdfFileMergeBinding
import executors.AppExecutors
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.recoveryfilez.DateFormatter.formatDateTime
import melbenex.recoveryfilez.FileSizeFormatter.formatFileSize
import melbenex.recoveryfilez.setThrottledClickListener
import itemtouch.ItemTouchAdapter
import java.util.Collections

class MergePdfAdapter(
    appExecutors: AppExecutors,
) : BaseBindingAdapter<PdfFile, ItemPdfFileMergeBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<PdfFile>() {
        /**
         * Identity is the file path, so a reordered or rebound row keeps the same item as long as
         * its path does.
         */
        override fun areItemsTheSame(
            oldItem: PdfFile,
            newItem: PdfFile,
        ): Boolean = oldItem.filePath == newItem.filePath

        override fun areContentsTheSame(
            oldItem: PdfFile,
            newItem: PdfFile,
        ): Boolean =
            oldItem.fileName == newItem.fileName &&
                oldItem.latestView == newItem.latestView
    },
),
    ItemTouchAdapter {
    // These callbacks are optional; a null one makes its gesture do nothing.
    var onRemoveListener: ((PdfFile) -> Unit)? = null
    var onMoveListener: ((List<PdfFile>) -> Unit)? = null
    var onTouchStartListener: ((holder: BindingViewHolder<ItemPdfFileMergeBinding>) -> Unit)? = null

    override fun onItemSwiped(position: Int) {
        // Not use for merge pdf
    }

    // Works on a copy, so currentList is not changed here; the new order takes effect only through
    // whoever handles onMoveListener.
    override fun onItemMove(
        fromPosition: Int,
        toPosition: Int,
    ): Boolean {
        val listItems = currentList.toMutableList()
        // Adjacent swaps shift the rows in between by one. For example, [A,B,C,D] moving 1→3 gives
        // [A,C,D,B], and moving 3→1 gives [A,D,B,C].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(listItems, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(listItems, i, i - 1)
            }
        }
        onMoveListener?.invoke(listItems)
        return true
    }

    // The id comes from the same path used by areItemsTheSame, so it follows the file rather than
    // its position.
    override fun getItemId(position: Int): Long = currentList[position].filePath.hashCode().toLong()

    override fun bind(
        holder: BindingViewHolder<ItemPdfFileMergeBinding>,
        binding: ItemPdfFileMergeBinding,
        item: PdfFile,
    ) {
        bindItem(holder, binding, item)
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ItemPdfFileMergeBinding =
        ItemPdfFileMergeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

    protected fun bindItem(
        holder: BindingViewHolder<ItemPdfFileMergeBinding>,
        binding: ItemPdfFileMergeBinding,
        item: PdfFile,
    ) {
        // Returning false leaves the touch unconsumed, so other handlers on the icon still receive
        // it.
        binding.ivDrag.setOnTouchListener { _, event ->
            dispatchTouchDown(holder, event)
            return@setOnTouchListener false
        }

        binding.tvFileName.text = item.fileName
        binding.tvFileSize.text = formatFileSize(item.fileSize)
        binding.tvFileLastModifier.text =
            formatDateTime(item.lastModifier, binding.root.context)
        // Captures the bound item, so a removal reports the file shown in this row at bind time.
        binding.ivRemove.setThrottledClickListener {
            onRemoveListener?.invoke(item)
        }
    }

    private fun dispatchTouchDown(
        holder: BindingViewHolder<ItemPdfFileMergeBinding>,
        event: MotionEvent,
    ) {
        // Only the first finger-down fires the callback, not each move event that follows.
        if (event.action == MotionEvent.ACTION_DOWN) {
            onTouchStartListener?.invoke(holder)
        }
    }
}
