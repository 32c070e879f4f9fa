/*
 * Shows a row of round color swatches, one per color string in objects, and marks one of them with
 * a check image. Until the user taps, the row whose string equals the preset color is marked
 * during bind. After a tap, the tapped index drives the mark instead. Each tap moves the single
 * shared selected image to the tapped row and reports the chosen color through updateColor.
 */
package srf.com.hasebu.frontend.note

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

class AdapterColorNote(val context: Context, val objects: ArrayList<String>, val color: String?, var updateColor: (color: String) -> Unit) : RecyclerView.Adapter<AdapterColorNote.ViewHolder>() {
    var lastPosition = 0
    var realm: Store = RealmManager.newInstance
    /**
     * Holds the check image of the one row that is currently marked, so select can hide it before
     * showing another. It stays null until the first selection.
     */
    var selected: ImageView? = null
    var selectedPosition = 0
    /**
     * Stays false until the first tap, then switches bind from matching color to matching
     * selectedPosition.
     */
    private var userSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_color, parent, false)
        return ViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // selectedPosition starts at 0, and select only changes it during bind, which runs after
        // attach. So unless a caller sets it beforehand, this scrolls to the first row.
        recyclerView.smoothScrollToPosition(selectedPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = objects[position]
        holder.bindItems(item, position, context)
        holder.root.setOnClickListener {
            userSelected = true
            select(holder, position)
            // The value comes from ColorsManager.list(context) at the tapped index, not from
            // objects. It matches the tapped swatch only when objects keeps that list's order.
            updateColor(ColorsManager.list(context)[selectedPosition])
        }
        // Marks the preset color during bind so it shows without a tap. This is an exact string
        // match, so case and format must match the entries in objects. After a tap, the tapped row
        // is marked instead.
        if ((!userSelected && color == item) || (userSelected && position == selectedPosition))
            select(holder, position)
    }

    private fun select(holder: ViewHolder, position: Int) {
        selectedPosition = position
        // Animates the check image's visibility change inside the tapped row.
        TransitionManager.beginDelayedTransition(holder.root)
        if (selected == null) {
            selected = holder.select
        } else {
            selected!!.visibility = View.GONE
            selected = holder.select
        }
        selected!!.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so RecyclerView never rebinds one row's holder
        // for a different position.
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var color: TextView
        lateinit var select: ImageView
        lateinit var root: ViewGroup
        fun bindItems(obj: String, position: Int, context: Context) {
            color = itemView.findViewById(R.id.color)
            select = itemView.findViewById(R.id.select_color)
            root = itemView.findViewById(R.id.color_root)
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for any string it cannot parse.
            color.background = creatShape(Color.parseColor(obj), R.color.white)

        }

        /**
         * Builds an oval drawable filled with backgroundColor.
         */
        fun creatShape(backgroundColor: Int, borderColor: Int): GradientDrawable {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(backgroundColor)
            return shape
        }
    }
}
