package srf.com.hasebu.frontend.main.habit.sort_dialog

import androidx.recyclerview.widget.RecyclerView

/**
 * What an adapter hears from an ItemTouchHelper: a row dragged to a new place, a row swiped away,
 * a drag or swipe starting or ending (actionState), and a row's view being cleared after it.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int)
    fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
}
