package srf.com.hasebu.frontend.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

/**
 * Highlights every tag that the task already contains, matched by id.
 */
class AdapterTags(
    val context: Context, val dataProvider: TaskTagDataProvider, var task: Task,
    var refreshNoteTag: (noteTag: TaskTagDataProvider.ConcreteData) -> Unit
) : RecyclerView.Adapter<AdapterTags.ViewHolder>() {

    var lastPosition = 0
    var realm: Store = RealmManager.newInstance

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the custom layout
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_tags, parent, false)
        // Return a new holder instance
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = dataProvider.getItem(position)
        holder.bindItems(obj)
        selectTag(holder, obj)
        holder.tag.setOnClickListener {


            // selectTag runs after the callback, so the highlight reflects any change the callback
            // made to task.
            refreshNoteTag(obj)
            selectTag(holder, obj)
        }


    }

    private fun selectTag(holder: ViewHolder, obj: TaskTagDataProvider.ConcreteData) {
        // Membership is checked by id, so a row stays highlighted as long as the task holds a tag
        // with that id.
        holder.tag.background = if (task.containsById(obj.id)) {
            ContextCompat.getDrawable(context, R.drawable.shape_tag_list_selected)
        } else {
            ContextCompat.getDrawable(context, R.drawable.shape_tag_list_deselected)
        }
    }

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    override fun getItemViewType(position: Int): Int {
        // One view type per position stops holders from being reused across rows.
        return position
    }


    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row

        var tag: TextView = itemView.findViewById(R.id.tag)


        fun bindItems(obj: TaskTagDataProvider.ConcreteData) {
            tag.text = obj.name
        }

    }
}
