/*
 * Subclasses supply createBinding and bind. The adapter wraps each new binding in a
 * BindingViewHolder. For each row it hands bind the holder, its binding and the item at that
 * position in the list last given to submitList.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import executors.AppExecutors

/**
 * A ListAdapter whose rows are view bindings: the diff runs on the disk executor, each row is bound
 * through bind.
 */
abstract class BaseBindingAdapter<T : Any, VB : ViewBinding>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, BindingViewHolder<VB>>(
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(appExecutors.diskIO).build()
) {
    /**
     * Called once per new holder, not once per row. RecyclerView attaches the returned root
     * itself, so the root must not already sit in parent.
     */
    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    protected abstract fun bind(holder: BindingViewHolder<VB>, binding: VB, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> =
        BindingViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        bind(holder, holder.binding, getItem(position))
    }
}
