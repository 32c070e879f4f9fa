/*
 * Shows a full-width, untitled dialog with a RecyclerView of every category from CategoryManager.
 * An ItemTouchHelper on that list lets rows be dragged vertically, and it forwards each move and
 * each selection or release to the adapter through ItemTouchHelperAdapter. The adapter's callback
 * re-reads all categories and redraws the whole list. Closing the dialog in any way calls doAtEnd.
 * dialog keeps the last dialog built, and a second showDialog call replaces it.
 */
package srf.com.hasebu.frontend.main.habit.sort_dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.databinding.CategoryArrangeDialogBinding
import srf.com.hasebu.orm.managers.CategoryManager

/**
 * Lists the categories; dragging a row up or down gives them a new order, which the adapter stores
 * as their sortIds. doAtEnd runs when the dialog is closed.
 */
class SortCategoryDialog {

    var dialog: Dialog? = null

    fun showDialog(context: Context, doAtEnd: () -> Unit) {
        val binding = CategoryArrangeDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        // The no-title feature has to be requested before setContentView, or Dialog throws.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(binding.root)

        //set full width
        val params = WindowManager.LayoutParams()
        // Starts from the window's current attributes so that only the width changes.
        params.copyFrom(dialog!!.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params

        // lateinit lets the lambda refer to the adapter that is being built in the same statement.
        // When the adapter calls it back, the list is reloaded from storage and fully redrawn.
        lateinit var adapter: AdapterArrangeCategory
        adapter = AdapterArrangeCategory(CategoryManager.findAll()) {
            adapter.objects = CategoryManager.findAll()
            adapter.notifyDataSetChanged()
        }
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // Attaches drag handling to this list; without it the rows cannot be moved.
        touchHelper(adapter).attachToRecyclerView(binding.list)

        // Runs for every way of closing, including back press and tapping outside, since the
        // dialog is cancelable.
        dialog!!.setOnDismissListener { doAtEnd() }
        dialog!!.show()
    }

    private fun touchHelper(adapter: ItemTouchHelperAdapter) = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder): Boolean {
                // Passes the dragged row's position and the one it is over. Returning true tells
                // the helper the move happened, so it keeps dragging from the new place.
                adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
                adapter.onItemDismiss(viewHolder.adapterPosition)

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // super keeps the helper's default behaviour before the adapter hears of it.
                super.onSelectedChanged(viewHolder, actionState)
                adapter.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                // super resets the dragged view's drawing state before the adapter does its own
                // cleanup.
                super.clearView(recyclerView, viewHolder)
                adapter.clearView(recyclerView, viewHolder)
            }
        })
}
