/*
 * Lets the user reorder a list by long-press drag, with swiping off, and reports each move and the
 * end of each drag to an ItemMoveListener. When lockLastItem is set, the final adapter position
 * can neither be dragged nor be the source or target of a move, so it stays pinned at the end. The
 * callback changes no data itself; it only forwards binding-adapter positions.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageToPdfDragCallback extends ItemTouchHelper.Callback {

    private final ItemMoveListener listener;
    private final boolean lockLastItem;

    public ImageToPdfDragCallback(
            ItemMoveListener adapter,
            boolean lockLastItem
    ) {
        this.listener = adapter;
        this.lockLastItem = lockLastItem;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder
    ) {
        int position = viewHolder.getBindingAdapterPosition();
        // With no adapter the count is 0, so itemCount - 1 is -1 and only a holder at NO_POSITION
        // (-1) would match the lock check below.
        int itemCount = recyclerView.getAdapter() != null
                ? recyclerView.getAdapter().getItemCount()
                : 0;

        // The last item cannot be dragged when it is locked.
        if (lockLastItem && position == itemCount - 1) {
            // No movement flags means ItemTouchHelper never starts a drag for this holder.
            return 0;
        }

        // All four directions are allowed for dragging; the swipe flags are 0.
        return ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END,
                0
        );
    }

    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target
    ) {
        int itemCount = recyclerView.getAdapter() != null
                ? recyclerView.getAdapter().getItemCount()
                : 0;

        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();

        if (lockLastItem) {
            // Checking the target as well stops other items being dropped onto the last slot: with
            // 5 items, any move to or from position 4 is refused.
            if (toPosition == itemCount - 1 || fromPosition == itemCount - 1) {
                // False tells ItemTouchHelper no move happened, so the dragged view keeps its old
                // slot.
                return false;
            }
        }

        listener.onItemMoved(
                viewHolder.getBindingAdapterPosition(),
                target.getBindingAdapterPosition()
        );
        // True tells ItemTouchHelper the move was made, so it goes on tracking the dragged item at
        // its new position.
        return true;
    }

    @Override
    public void clearView(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder
    ) {
        super.clearView(recyclerView, viewHolder);
        // Runs after super has reset the dragged view, so the listener hears of the drag's end
        // once the view is settled.
        listener.onDragFinished(viewHolder);
    }

    /**
     * Left empty because isItemViewSwipeEnabled returns false.
     */
    @Override
    public void onSwiped(
            RecyclerView.ViewHolder viewHolder,
            int direction
    ) {
    }

    public interface ItemMoveListener {
        void onItemMoved(int from, int to);
        void onDragFinished(RecyclerView.ViewHolder viewHolder);
    }
}
