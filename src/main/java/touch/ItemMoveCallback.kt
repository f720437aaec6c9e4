/*
 * An ItemTouchHelper callback that allows vertical drags only. Each move asks the adapter to
 * reorder, and the pair is reported to onMoved only when the adapter accepts it.
 */
package touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import itemtouch.ItemTouchAdapter

/**
 * Drag-to-reorder for a vertical list: rows move up or down (started by the adapter through
 * ItemTouchHelper.startDrag, not by long press), the adapter reorders, and onMoved hears each move.
 */
class ItemMoveCallback(
    private val adapter: ItemTouchAdapter,
    private val onMoved: (fromPosition: Int, toPosition: Int) -> Unit
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // bindingAdapterPosition is the position in this holder's own adapter, which matters when
        // the list sits inside a ConcatAdapter.
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        val moved = adapter.onItemMove(fromPosition, toPosition)
        if (moved) onMoved(fromPosition, toPosition)
        return moved
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipe flags are 0, so this runs only if getMovementFlags is changed to allow a swipe
        // direction.
        adapter.onItemSwiped(viewHolder.bindingAdapterPosition)
    }
}
