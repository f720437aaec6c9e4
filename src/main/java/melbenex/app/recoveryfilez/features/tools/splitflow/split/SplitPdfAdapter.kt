/*
 * Shows split output entries in a list with each entry's id and page summary. Edits and removals
 * are reported to the owner through the two callback properties rather than applied here. Removal
 * hands onItemsChanged a new list without the tapped item, and this adapter does not submit that
 * list itself.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.split

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import app.ui.binding.PdfFileSplitItemBinding
import executors.AppExecutors
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import app.pdf.SplitFileData

class SplitPdfAdapter(
    appExecutors: AppExecutors,
) : BaseBindingAdapter<SplitFileData, PdfFileSplitItemBinding>(appExecutors, object : DiffUtil.ItemCallback<SplitFileData>() {
    override fun areItemsTheSame(
        oldItem: SplitFileData,
        newItem: SplitFileData
    ): Boolean {
        // Two entries count as the same row only when their ids match, regardless of name or
        // pages.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SplitFileData,
        newItem: SplitFileData
    ): Boolean {
        // Because ids already match when this runs, a change of name alone is enough to trigger a
        // rebind.
        return oldItem.id == newItem.id && oldItem.name == newItem.name
    }
}) {
    var onEditClick: ((Int, SplitFileData) -> Unit)? = null
    var onItemsChanged: ((List<SplitFileData>) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // Deriving the Long from the id's hash keeps the same item id for an entry across list
        // updates.
        return currentList[position].id.hashCode().toLong()
    }

    override fun bind(
        holder: BindingViewHolder<PdfFileSplitItemBinding>,
        binding: PdfFileSplitItemBinding,
        item: SplitFileData
    ) {
        binding.run {
            fileNameText.text = item.id
            pageListText.text = item.pagesText(binding.root.context)

            binding.editNameImage.setPerViewThrottledClickListener {
                // The position is read when the click happens, so it reflects moves since binding;
                // it can be -1 while the row is being removed.
                onEditClick?.invoke(holder.bindingAdapterPosition, item)
            }

            binding.removeImage.setPerViewThrottledClickListener {
                // The copy leaves currentList untouched. remove() matches by equality against the
                // item captured at bind time.
                onItemsChanged?.invoke(currentList.toMutableList().apply {
                    remove(item)
                })
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): PdfFileSplitItemBinding {
        val inflater = LayoutInflater.from(parent.context)
        return PdfFileSplitItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<PdfFileSplitItemBinding>, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. A match refreshes just the name text, and every other
        // case, including no payload, does a full bind.
        if (payloads.firstOrNull() == PAYLOAD_UPDATE_FILE_NAME) {
            holder.binding.fileNameText.text = getItem(position).id
        } else {
            // Nếu không phải payload cụ thể, gọi logic onBindViewHolder mặc định
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        const val PAYLOAD_UPDATE_FILE_NAME = "PAYLOAD_UPDATE_FILE_NAME"
    }
}
