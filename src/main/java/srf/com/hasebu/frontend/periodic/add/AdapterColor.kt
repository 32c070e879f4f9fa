/*
 * Shows a grid of color swatches, one per color string, and stores the tapped color on a periodic
 * habit. Binding paints each string as an oval fill, and when the bound string equals the habit's
 * current color that row is marked selected. Selecting hides the previous row's check image, shows
 * the new one, and writes the entry at that position from ColorsManager.list into the habit inside
 * a Store transaction, so objects must line up index by index with that list. A tap also runs the
 * dismiss callback.
 */
package srf.com.hasebu.frontend.periodic.add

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
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

class AdapterColor(val context: Context, val objects: ArrayList<String>
				   , val color: String, var habit: PeriodicHabit, var dismiss: () -> Unit):
		RecyclerView.Adapter<AdapterColor.ViewHolder>(){

	var realm: Store = RealmManager.getNewInstance()
	var selected: ImageView? = null
	var selectedPosition = 0
	var lastPosition = 0

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.row_color, parent, false)
		return ViewHolder(view)
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		recyclerView.smoothScrollToPosition(selectedPosition)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val address = objects[position]
		holder.bindItems(address)

		holder.root.setOnClickListener {
			select(holder, position)
			dismiss()
		}

		//mark the habit's current color as selected
		if(color == address)
			select(holder, position)
	}

	private fun select(holder: ViewHolder, position: Int){
		selectedPosition = position
		TransitionManager.beginDelayedTransition(holder.root)
		if(selected == null)
			selected = holder.select
		else{
			selected!!.visibility = View.GONE
			selected = holder.select
		}
		selected!!.visibility = View.VISIBLE

		realm.executeTransaction{
			habit.color = ColorsManager.list(context)[selectedPosition]
		}
	}

	override fun getItemCount(): Int {
		return objects.size
	}

	/**
	 * Returning the position as the view type gives every row its own type, so a holder is never
	 * reused for a different position.
	 */
	override fun getItemViewType(position: Int): Int {
		return position
	}

	class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
		lateinit var color: TextView
		lateinit var select: ImageView
		lateinit var root: ViewGroup

		fun bindItems(obj: String){
			color = itemView.findViewById(R.id.color)
			select = itemView.findViewById(R.id.select_color)
			root = itemView.findViewById(R.id.color_root)

			// Color.parseColor throws IllegalArgumentException for a string that is neither a
			// #RRGGBB or #AARRGGBB value nor a known color name.
			color.background = creatShape(Color.parseColor(obj), R.color.white)
		}

		fun creatShape(backgroundColor: Int, borderColor: Int): GradientDrawable {
			val shape = GradientDrawable()
			shape.shape = GradientDrawable.OVAL
			shape.setColor(backgroundColor)
			return shape
		}
	}
}
