/*
 * Adapter for a list of tool tiles, each showing an icon, a label and a "new" tag driven by
 * isSelected. Taps go to the optional onItemClick callback. Diffing and item ids rely only on each
 * item's order field.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.tools

import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ToolItemBinding
import executors.AppExecutors
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.setVisibleOrGone

class ToolsAdapter(
    appExecutors: AppExecutors,
    private val appPreferences: AppPreferences,
) : BaseBindingAdapter<ToolItem, ToolItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<ToolItem>() {
        /**
         * Every old/new pair counts as the same item, so the diff relies on areContentsTheSame,
         * which compares only order. An item whose icon, label or isSelected changes while its
         * order stays the same is therefore treated as unchanged and is not rebound.
         */
        override fun areItemsTheSame(oldItem: ToolItem, newItem: ToolItem): Boolean = true
        override fun areContentsTheSame(oldItem: ToolItem, newItem: ToolItem): Boolean {
            return oldItem.order == newItem.order
        }
    },
) {
    var onItemClick: ((ToolItem) -> Unit)? = null

    // The id is taken from order, so two items with the same order get the same id.
    override fun getItemId(position: Int): Long = currentList[position].order.toLong()

    override fun createBinding(parent: ViewGroup, viewType: Int): ToolItemBinding {
        return ToolItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

    override fun bind(
        holder: BindingViewHolder<ToolItemBinding>,
        binding: ToolItemBinding,
        item: ToolItem,
    ) {
        // The listener is set again on every bind, so it always refers to the item at this
        // position. The icon is marked pressed even when onItemClick is null.
        binding.root.setPerViewThrottledClickListener {
            binding.ivIcon.isPressed = true
            onItemClick?.invoke(item)
        }
        binding.ivIcon.setImageResource(item.iconRes)
        binding.tvLabel.setText(item.labelRes)
        binding.ivTagNew.setVisibleOrGone(item.isSelected)
    }
}
