package srf.com.hasebu.frontend.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.store.RealmList

internal class AdapterTaskTag(
    val context: Context,
    val objects: RealmList<Tag>
) : RecyclerView.Adapter<AdapterTaskTag.ViewHolder>() {
    private var lastPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the custom layout
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_task_tag, parent, false)
        // Return a new holder instance
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = objects[position]

        holder.bindItems(obj, position, context)
        // Each row animates only the first time it appears below the furthest row reached so far.
        // Scrolling back up replays nothing, and position 0 never animates because lastPosition
        // starts at 0.
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom_fast)
            holder.root.startAnimation(animation)
            lastPosition = position
        }


    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row

        lateinit var root: ViewGroup
        lateinit var tag: TextView


        fun bindItems(obj: Tag, position: Int, context: Context) {
            // The views are looked up again on every bind.
            root = itemView.findViewById(R.id.tag_root)
            tag = itemView.findViewById(R.id.tag)


            tag.text = obj.name

        }

    }
}
