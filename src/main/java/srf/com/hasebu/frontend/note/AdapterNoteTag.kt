/*
 * Lists the tags held in a RealmList as plain text rows showing each tag's name. Each row slides
 * in from the bottom the first time it appears while the list scrolls down. The adapter keeps no
 * selection and handles no clicks.
 */
package srf.com.hasebu.frontend.note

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

class AdapterNoteTag(val context: Context, val objects: RealmList<Tag>) : RecyclerView
.Adapter<AdapterNoteTag.ViewHolder>() {
    // Highest position animated so far. It only grows, so scrolling back up to earlier rows plays
    // no animation.
    private var lastPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_task_tag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = objects[position]
        holder.bindItems(item, position, context)
        // Example: binding rows 0, 1 and 2 animates only rows 1 and 2, because row 0 does not
        // exceed the starting value of 0. Binding row 1 again later plays nothing.
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim
                    .item_animation_from_bottom_fast)
            holder.root.startAnimation(animation)
            lastPosition = position
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so holders are never shared between positions.
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var root: ViewGroup
        lateinit var tag: TextView
        fun bindItems(obj: Tag, position: Int, context: Context) {
            root = itemView.findViewById(R.id.tag_root)
            tag = itemView.findViewById(R.id.tag)
            tag.text = obj.name
        }
    }
}
