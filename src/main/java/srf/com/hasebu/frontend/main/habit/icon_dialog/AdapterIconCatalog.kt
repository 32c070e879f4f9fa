/*
 * Shows icons named by a list of drawable names, one per row, and resolves each image by name from
 * the app's drawable resources. The icon equal to the category's current icon gets a green rounded
 * background. A tap on any icon passes its name to onSelect, and the caller decides what happens
 * next.
 */
package srf.com.hasebu.frontend.main.habit.icon_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.orm.models.Category

class AdapterIconCatalog(var objects:ArrayList<String>, var context:Context?, var cat: Category, var onSelect: (iconName:String)->Unit)
                        : RecyclerView.Adapter<AdapterIconCatalog.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterIconCatalog.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_icon_catalog, parent, false)
        return AdapterIconCatalog.ViewHolder(v)
    }
    override fun onBindViewHolder(holder: AdapterIconCatalog.ViewHolder, position: Int) {
        var item= objects[position]
        holder.bindItems(item)

        // highlight the icon currently used by the category
        if (item == cat.icon)
            // context must be non-null whenever the category's icon appears in the list, or the !!
            // throws.
            holder.icon.background=ContextCompat.getDrawable(context!!,  R.drawable.shape_radius_btn_green)

        holder.icon.setOnClickListener{
            onSelect(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
         // Returning the position gives every row its own view type, so a holder is only reused
         // for the same position; the green background, which is set here but never cleared,
         // therefore stays with the matching icon.
         return position
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        lateinit var icon: AppCompatImageView

        fun bindItems(obj: String) {
            icon= itemView.findViewById(R.id.icon)
            setIcon(obj)
        }

        // resolves the drawable resource by its name
        private fun setIcon(obj: String) {
            icon.setImageResource(icon.context.getResources().getIdentifier(obj, "drawable", icon.context.getPackageName()))
        }

    }
}
