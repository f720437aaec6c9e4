/*
 * Lets a drag-and-swipe callback drive any adapter through two calls that take adapter positions.
 */
package itemtouch

/**
 * An adapter whose rows can be dragged to another place (and swiped) by an ItemMoveCallback.
 */
interface ItemTouchAdapter {
    /** Moves the row at fromPosition to toPosition; true when it moved. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemSwiped(position: Int)
}
