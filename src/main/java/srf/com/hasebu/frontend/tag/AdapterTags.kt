/*
 * Lists tags as rows that switch between a read-only label and an inline editor. Tapping the label
 * opens the editor; the ok button or the Enter key closes it and writes the new name in a Realm
 * transaction. Rows whose name is null or empty open straight in the editor. Delete asks for
 * confirmation, removes the tag through TagManager and redraws the whole list.
 */
package srf.com.hasebu.frontend.tag

import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

/**
 * A null objects list shows an empty list, since getItemCount then returns 0.
 */
class AdapterTags(val context: Context, val objects: RealmResults<Tag>?) : RecyclerView.Adapter<AdapterTags.ViewHolder>() {

    /**
     * Store used by editMode for the write transaction that renames a tag.
     */
    var realm: Store = RealmManager.getNewInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_tag_list, parent, false)


        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Throws if the results return null for this position.
        val tag = objects?.get(position)!!
        holder.bindItems(tag)
        // A null or empty name opens the editor straight away, because there is no label to tap.
        if (tag.name == null || tag.name!!.isEmpty()) {
            editMode(true,holder,tag)
        }

        holder.root.setOnClickListener {

        }
        holder.delete.setOnClickListener {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(R.string.do_you_sure)
            dialog.setPositiveButton(R.string.yes) { dialogInterface, _ ->
                TagManager.delete(tag)
                // The removed position is not tracked, so every row is redrawn.
                notifyDataSetChanged()
                dialogInterface.dismiss()
            }
            dialog.setNegativeButton(R.string.no) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            dialog.create().show()

        }


        holder.text.setOnClickListener {
            editMode(true,holder,tag)
        }
        holder.ok.setOnClickListener {
            editMode(false,holder,tag)
        }

        // Saves only on key-down, so the matching key-up does not save again. Returning false
        // leaves the event unconsumed, so the EditText still handles it.
        holder.editText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            editMode(false,holder,tag)
                        }
                    }
                }
                return false
            }
        })

    }



    /**
     * b = true shows the editor filled with the current label; b = false hides it, copies the text
     * back and saves it. The save runs on every close, even with unchanged text, and an empty
     * entry is saved as an empty name, so that row reopens in the editor on its next bind.
     */
    private fun editMode(b: Boolean, holder: ViewHolder, obj: Tag) {
        if (b) {
            holder.editMode.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
            holder.editText.setText(holder.text.text)
        } else {
            holder.editMode.visibility = View.GONE
            holder.text.visibility = View.VISIBLE
            holder.text.text = holder.editText.text
            realm.executeTransaction {
                obj.name = holder.editText.text.toString()
            }
        }
    }

    override fun getItemCount(): Int {
        return objects?.size ?: 0
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * All views are found once when the holder is created; the !! fails at once if the row layout
     * lacks one of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var text = itemView.findViewById<TextView>(R.id.text)!!
        var count = itemView.findViewById<TextView>(R.id.count)!!
        var root = itemView.findViewById<ViewGroup>(R.id.root)!!
        var delete = itemView.findViewById<AppCompatImageView>(R.id.delete)!!
        var ok = itemView.findViewById<AppCompatImageView>(R.id.ok)!!

        var editText = itemView.findViewById<EditText>(R.id.editText)!!
        var editMode = itemView.findViewById<View>(R.id.editMode)!!


        fun bindItems(obj: Tag) {
            text.text = obj.name


        }

    }
}
