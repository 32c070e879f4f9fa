package srf.com.hasebu.frontend.main.note_task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.store.RealmList

class AdapterSmallTag(val context: Context, val objects: RealmList<Tag>) : RecyclerView.Adapter<AdapterSmallTag.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterSmallTag.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.row_tag_note_home, parent, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(objects[position],position,context)
    }

    // Return the number of tags (invoked by the layout manager)
    override fun getItemCount(): Int {
        return objects.size
    }

    /**
     * Each position gets its own view type, so holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        lateinit var tag: TextView

        fun bindItems(obj: Tag, position: Int, context: Context) {
            // The lookup runs on every bind because the view is not cached when the holder is
            // created.
            tag = itemView.findViewById(R.id.tag) as TextView
            tag.text = obj.name
        }
    }
}
