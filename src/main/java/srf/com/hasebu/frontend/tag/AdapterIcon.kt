/*
 * Lists drawable icons by resource name and keeps exactly one of them highlighted. The starting
 * index comes from the constructor; it is scrolled into view on attach and repainted whenever its
 * row is bound. Selection lives in two fields: selectedPosition, the index, and selected, the view
 * currently painted green. select resets the old view to the plain look before painting the new
 * one, so the two must stay in step.
 */
package srf.com.hasebu.frontend.tag

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import srf.com.hasebu.R
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

/**
 * objects are drawable resource names; select is the index highlighted at first.
 */
class AdapterIcon(val context: Context, val objects: List<String>, select: Int) : RecyclerView.Adapter<AdapterIcon.ViewHolder>() {
    /**
     * Remembered so the next select call can repaint this view back to its deselected look.
     */
    var selected: ImageView? = null
    var lastPosition: Int = 0
    var realm: Store = RealmManager.getNewInstance()
    var selectedPosition: Int = select


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_icon, parent, false)


        return ViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Brings the preselected icon into view as soon as the list gets this adapter.
        recyclerView.smoothScrollToPosition(selectedPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(objects[position], position, context)

        // The listener captures the position from this bind, and it is replaced on every rebind.
        holder.root.setOnClickListener {
            select(holder, position)
        }
        // Needed because bindItems resets the tint to header1; without it a rebound selected row
        // would lose its highlight.
        if (position == selectedPosition)
            select(holder, position)
    }

    /**
     * Order matters: record the index, start a delayed transition on the row so the changes below
     * animate, reset the previous view, then paint the new one.
     */
    private fun select(holder: ViewHolder, position: Int) {
        selectedPosition = position
        TransitionManager.beginDelayedTransition(holder.root)

        if (selected == null) {

            selected = holder.icon
        } else {

            // This single-argument setColorFilter uses SRC_ATOP, unlike the SRC_IN tint used for
            // the selected icon.
            selected!!.setColorFilter(ContextCompat.getColor(context,R.color.obj))
            selected!!.background = ContextCompat.getDrawable(context, R.drawable.shape_icon_deselected_white)

            selected = holder.icon
        }
        selected!!.background = ContextCompat.getDrawable(context, R.drawable.shape_icon_selected_green)


        holder.icon.setColorFilter(ContextCompat.getColor(context,R.color.prim_green), PorterDuff.Mode.SRC_IN)


    }

    override fun getItemCount(): Int {
        return objects.size
    }

    /**
     * Each position gets its own view type, so a recycled holder is only ever rebound to the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var icon: ImageView
        lateinit var root: ViewGroup

        fun bindItems(obj: String, position: Int, context: Context) {
            // Views are looked up on every bind; until the first bind the lateinit fields are
            // unset and reading them throws.
            icon = itemView.findViewById(R.id.color)
            root = itemView.findViewById(R.id.color_root)



            // getIdentifier returns 0 when no drawable has that name.
            val resID = context.resources.getIdentifier(obj, "drawable", context.packageName)

            icon.setImageResource(resID)

            icon.setColorFilter(ContextCompat.getColor(context,R.color.header1))

        }

        /**
         * Builds an oval filled with backgroundColor and outlined by a 3-pixel stroke in
         * borderColor.
         */
        fun creatShape(backgroundColor: Int, borderColor: Int): GradientDrawable {
            val back = GradientDrawable()
            back.shape = GradientDrawable.OVAL
            back.setColor(backgroundColor)
            back.setStroke(3, borderColor)
            return back
        }
    }
}
