/*
 * Shows every tag from a NoteTagDataProvider as a chip. The chip's background shows whether the
 * given note holds that tag. A tap passes the tag to refreshNoteTag and then checks the note's
 * membership again to repaint that chip. The adapter reads tags only from the provider, by
 * position, and reads the note only through containsById.
 */
package srf.com.hasebu.frontend.note

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

class AdapterTag(val context: Context, val dataProvider: NoteTagDataProvider, var note: Note, var
refreshNoteTag: (tag: NoteTagDataProvider.ConcreteData) -> Unit) : RecyclerView.Adapter<AdapterTag
.ViewHolder>() {
    var lastPosition = 0
    var realm: Store = RealmManager.newInstance
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_tags, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataProvider.getItem(position)
        holder.bindItems(item)
        // Painting on every bind makes each chip reflect the note as it is when the row is shown.
        selectTag(holder, item)
        holder.tag.setOnClickListener {
            // The callback runs before selectTag, so any change it makes to note appears on this
            // chip at once.
            refreshNoteTag(item)
            selectTag(holder, item)
        }
    }

    private fun selectTag(holder: ViewHolder, obj: NoteTagDataProvider.ConcreteData) {
        // Membership is checked by tag id, not by object identity.
        if (note.containsById(obj.id))
            holder.tag.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_tag_list_selected)
        else
            holder.tag.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_tag_list_deselected)
    }

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, not on each bind.
         */
        var tag = itemView.findViewById<TextView>(R.id.tag)
        fun bindItems(obj: NoteTagDataProvider.ConcreteData) {
            tag.text = obj.name
        }
    }
}
