/*
 * Lists saved search strings, each row with its text and a delete icon. A tap on the row goes to
 * onItemClick and a tap on the icon goes to onDeleteClick, and both are throttled per view. A
 * string is its own identity, both for diffing and, through its hash code, for item ids.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import app.ui.binding.ItemSearchHistoryBinding
import executors.AppExecutors
import melbenex.recoveryfilez.setPerViewThrottledClickListener as setClickWithDelay

class SearchHistoryAdapter(
    appExecutors: AppExecutors
) : BaseBindingAdapter<String, ViewBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = true
        /**
         * Equal strings are the same item, and contents always count as equal because the string
         * is the whole item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
) {

    var onItemClick: ((String) -> Unit)? = null
    var onDeleteClick: ((String) -> Unit)? = null

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    // createBinding always yields ItemSearchHistoryBinding, so this type check passes for every
    // row the adapter creates.
    override fun bind(holder: BindingViewHolder<ViewBinding>, binding: ViewBinding, item: String) {
        if (binding is ItemSearchHistoryBinding) {
            bindPdfFile(binding, item)
        }
    }

    private fun bindPdfFile(binding: ItemSearchHistoryBinding, item: String) {
        binding.content.setText(item)
        binding.root.setClickWithDelay {
            onItemClick?.invoke(item)
        }
        binding.deleteHistoryIcon.setClickWithDelay {
            onDeleteClick?.invoke(item)
        }
    }

    override fun getItemId(position: Int): Long = (currentList[position]).hashCode().toLong()
}
