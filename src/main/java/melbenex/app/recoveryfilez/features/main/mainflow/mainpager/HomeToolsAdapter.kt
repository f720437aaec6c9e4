/*
 * Shows ToolItem entries as rows with an icon, a label and a tag icon, and reports taps on a row
 * through onItemClick. Row identity, both in diffing and in getItemId, comes from each item's
 * order value.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import app.ui.binding.HomeToolItemBinding
import executors.AppExecutors
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolItem
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.setPerViewThrottledClickListener as setClickWithDelay
import melbenex.recoveryfilez.setVisibleOrGone

class HomeToolsAdapter(
    appExecutors: AppExecutors,
    private val preferences: AppPreferences
) : BaseBindingAdapter<ToolItem, HomeToolItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<ToolItem>() {
        /**
         * Two items matched by order always count as unchanged, so an update that keeps the same
         * order values leaves existing rows bound to their old data.
         */
        override fun areContentsTheSame(oldItem: ToolItem, newItem: ToolItem): Boolean = true
        override fun areItemsTheSame(oldItem: ToolItem, newItem: ToolItem): Boolean =
            oldItem.order == newItem.order
    }
) {

    var onItemClick: ((ToolItem) -> Unit)? = null

    override fun createBinding(parent: ViewGroup, viewType: Int): HomeToolItemBinding {
        return HomeToolItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        holder: BindingViewHolder<HomeToolItemBinding>,
        binding: HomeToolItemBinding,
        item: ToolItem
    ) {
        binding.root.setClickWithDelay {
            // The icon's pressed state is set by hand before the callback runs, and the row click
            // is throttled per view.
            binding.iconView.isPressed = true
            onItemClick?.invoke(item)
        }
        binding.iconView.setImageResource(item.iconRes)
        binding.labelText.setText(item.labelRes)
        binding.tagNewIcon.setVisibleOrGone(item.isSelected)
    }

    override fun getItemId(position: Int): Long = (currentList[position] as ToolItem).order.toLong()
}
