/*
 * Lets the user drag categories into a new order and stores that order as each category's sortId.
 * Drag events arrive through the ItemTouchHelperAdapter methods: onItemMove runs for each step of
 * a drag and writes sort ids inside one store transaction, while onSelectedChanged clears
 * mOrderChanged once the drag goes idle. Each row shows the category's name and an icon resolved
 * by name from the drawable resources.
 */
package srf.com.hasebu.frontend.main.habit.sort_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.strings.StringHelper

class AdapterArrangeCategory(var objects: ArrayList<Category>, var updateList:()->Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Set by any move and cleared when the drag returns to idle, so it marks that the current drag
     * changed the order.
     */
    var mOrderChanged = false
    /**
     * The adapter holds its own store instance from RealmManager; every write in onItemMove goes
     * through it between beginTransaction and commitTransaction.
     */
    var realm: Store = RealmManager.getNewInstance()
    override fun onItemDismiss(position: Int) {

    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && mOrderChanged) {
            println("drop happened")
            mOrderChanged = false
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {

        mOrderChanged = true

        realm.beginTransaction()
        realm.copyToRealmOrUpdate(objects[fromPosition])

        objects = CategoryManager.findAll()

        // The swaps bubble the row one place at a time: moving from 1 to 3 swaps 1 and 2, then 2
        // and 3, so the item from index 1 ends at 3 and the two after it shift up by one. The
        // guards skip any swap whose index would fall outside the list.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                if (i + 1 < objects.size) {
                    Collections.swap(objects, i, i + 1)
                }
            }
        } else {
            // Moving from 3 to 1 swaps 3 and 2, then 2 and 1, so the item from index 3 ends at 1;
            // the i>0 guard keeps i - 1 from going negative.
            for (i in fromPosition downTo toPosition + 1) {
                if (i < objects.size && i>0) {
                    Collections.swap(objects, i, i - 1)
                }
            }
        }

        // store the new order as sort ids
        for (i:Int in 0 until objects.size) {

            // Each category's sortId becomes its index after the swaps, so positions 0, 1, 2 give
            // sort ids 0, 1, 2; these writes happen inside the open transaction.
            objects[i].sortId=i.toLong()
        }

        objects=CategoryManager.findAll()

        for (obj in objects) {
        }

        realm.commitTransaction()
        // Only the moved row is told, so the row under the finger stays the one being dragged.
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_arrange_categoriy, parent, false)
        return AdapterArrangeCategory.ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item= objects[position]
        holder as AdapterArrangeCategory.ViewHolder
        holder.bindItems(item, position)

    }

    override fun getItemViewType(position: Int): Int {
        // Each category is its own view type, so holders are not shared between rows, and a row
        // keeps its type when it moves.
        return objects[position].id.toInt()
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var icon: AppCompatImageView
        lateinit var name: TextView
        lateinit var root: ViewGroup

        fun bindItems(obj: Category?, position: Int) {
            icon= itemView.findViewById(R.id.icon)
            root= itemView.findViewById(R.id.root)
            name= itemView.findViewById(R.id.name)

            // A category without a name shows an empty text, but setIcon below still needs obj to
            // be non-null, or the !! throws.
            var n=obj?.name?:""

            name.text=StringHelper.toPersianNumber(n)
            setIcon(obj!!)

        }

        // resolves the drawable resource by the category's icon name
        private fun setIcon(obj: Category) {
            icon.setImageResource(icon.context.getResources().getIdentifier(obj.icon, "drawable", icon.context.getPackageName()))
        }

    }
}
