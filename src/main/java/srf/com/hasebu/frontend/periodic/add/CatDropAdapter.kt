/*
 * Adapts a list of categories for a spinner-style dropdown. The closed view shows only the
 * category's icon, while each open dropdown row shows the icon beside the category name. Both
 * views are inflated from their own layouts on every call and read the category at the given
 * position from objects.
 */
package srf.com.hasebu.frontend.periodic.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import srf.com.hasebu.R
import srf.com.hasebu.orm.models.Category

class CatDropAdapter(context: Context, resource: Int, var objects: List<Category>): ArrayAdapter<Category>(context, resource, objects) {

	/**
	 * The collapsed selection uses the header layout, which has no name field, so only the icon is
	 * set there.
	 */
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		return getHeaderView(position, convertView, parent)
	}

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
		return getExpandView(position, convertView, parent)
	}

	private fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {

		val cat = objects[position]
		val inflater = LayoutInflater.from(context)
		val view = inflater.inflate(R.layout.row_drop_cat_header, parent, false)

		val icon = view.findViewById<AppCompatImageView>(R.id.icon)

		icon.setImageResource(cat.getIconResource(context))
		return view
	}

	private fun getExpandView(position: Int, convertView: View?, parent: ViewGroup): View {
		val cat  = objects[position]
		val inflater = LayoutInflater.from(context)
		val view = inflater.inflate(R.layout.row_drop_cat, parent, false)
		val icon = view.findViewById<AppCompatImageView>(R.id.icon)
		view.findViewById<AppCompatTextView>(R.id.name).text = cat.name
		icon.setImageResource(cat.getIconResource(context))
		return view
	}
}
