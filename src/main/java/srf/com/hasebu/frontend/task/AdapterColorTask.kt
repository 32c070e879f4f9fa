package srf.com.hasebu.frontend.task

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

/**
 * Shows one colored dot per entry in objects and keeps at most one check mark visible.
 */
internal class AdapterColorTask(
    val context: Context,
    val objects: ArrayList<String>,
    val color: String?,
    var updateColor: (color: String) -> Unit
) : RecyclerView.Adapter<AdapterColorTask.ViewHolder>() {
    var selectedPosition: Int = 0
    var selected: ImageView? = null
    var lastPosition = 0
    var realm: Store = RealmManager.newInstance

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the custom layout
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_color, parent, false)
        // Return a new holder instance
        return ViewHolder(view)

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Scrolls to whatever selectedPosition holds at attach time, which is 0 unless it was set
        // beforehand.
        recyclerView.smoothScrollToPosition(selectedPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = objects[position]

        holder.bindItems(obj, position, context)
        holder.root.setOnClickListener {
            select(holder, position)
            // Reads the color from ColorsManager.list at selectedPosition, not from objects, so
            // both lists must share the same order.
            updateColor(ColorsManager.list(context)[selectedPosition])
        }

       // A row whose value equals the initial color is marked when bound, and again when it is
       // re-bound while no other row has been picked.
       if (color==obj && (selected == null || selectedPosition == position)){
            select(holder,position)
        }
    }


    /**
     * Hides the previous check mark before showing the new one, so only one row appears selected.
     */
    private fun select(holder: AdapterColorTask.ViewHolder, position: Int) {
        selectedPosition = position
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
        // Each position gets its own view type, so holders are never shared between positions.
        return position
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        lateinit var root: ViewGroup
        lateinit var color: TextView
        lateinit var select: ImageView

        fun bindItems(obj: String, position: Int, context: Context) {

            color = itemView.findViewById(R.id.color)
            select = itemView.findViewById(R.id.select_color)
            root = itemView.findViewById(R.id.color_root)
            // Color.parseColor throws IllegalArgumentException if obj is not a parseable color
            // string.
            color.background = creatShape(Color.parseColor(obj), R.color.white)


        }

        fun creatShape(
            backgroundColor: Int,
            borderColor: Int
        ): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.OVAL
            gradientDrawable.setColor(backgroundColor)
            return gradientDrawable
        }


    }
}
