/*
 * Feeds a RecyclerView of tag filter rows whose first row is a fixed "All" entry and whose other
 * rows each show one tag from the data provider, shifted by one index. Binding copies a tag's name
 * and selected flag into a ViewHolder, which repaints its icon and background from its checked
 * flag. A tap changes that flag, repaints, reports to the owner through one of the two callbacks
 * and then plays a circular reveal. The "All" holder is kept in a field so the owner can set it
 * later through allTagClick.
 */
package srf.com.hasebu.frontend.main.note_task.drawer

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.frontend.main.note_task.NoteTaskTagDataProvider
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store

class AdapterTagFilter (
    val context: Context,
    val dataProvider: NoteTaskTagDataProvider,
    val updateNoteList: (check: Boolean, position: Int) -> Unit,
    val allTagChange: (check: Boolean) -> Unit
) :

    RecyclerView.Adapter<AdapterTagFilter.ViewHolder>() {


    /**
     * Assigned only when row 0 is bound, so calling allTagClick before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allTag: AdapterTagFilter.ViewHolder
    var realm: Store =
        RealmManager.newInstance


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_tag_filter, parent, false)
        return ViewHolder(v)
    }


    /**
     * Repaints the cached All row without calling allTagChange or animating, so the owner can sync
     * it after changing filters itself.
     */
    fun allTagClick(ch: Boolean) {
        allTag.checked = ch
        allTag.select()
    }


    override fun onBindViewHolder(holder: AdapterTagFilter.ViewHolder, position: Int) {


        if (position == 0) {
            holder.name.text = context.getString(R.string.all)
            holder.name.setTypeface(holder.name.getTypeface(), Typeface.BOLD)
            holder.select()

            holder.tagRoot.setOnClickListener {
                // A tap can only switch the All row on; tapping it again does nothing, so this
                // listener only ever passes true to allTagChange.
                if (holder.checked) return@setOnClickListener
                holder.checked = true
                holder.select()
                allTagChange.invoke(holder.checked)
                holder.selectAnim()
            }
            allTag = holder

        } else {
            // Row n shows tag n - 1, e.g. row 3 shows tag 2, and that same index goes to
            // updateNoteList.
            holder.bindItems(dataProvider.getTagItem(position - 1))
            holder.tagRoot.setOnClickListener {
                holder.checked = !holder.checked
                holder.select()
                updateNoteList.invoke(holder.checked, position - 1)
                holder.selectAnim()
            }
        }


    }

    override fun getItemCount(): Int {
        return dataProvider.getCountTag() + 1
    }


    /**
     * Row 0 is type 0 and each tag row uses its tag id as its type, e.g. a tag with id 7 is type
     * 7, so a holder is reused only for a row of the same type.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) 0 else dataProvider.getTagItem(position - 1).id.toInt()


    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        // Starts true, so a new holder draws as selected until bindItems or a tap changes it.
        var checked = true
        var tagRoot: LinearLayoutCompat = itemView.findViewById(R.id.tag_root)
        var icon: AppCompatImageView = itemView.findViewById(R.id.icon)
        var name: AppCompatTextView = itemView.findViewById(R.id.name)


        fun bindItems(obj: NoteTaskTagDataProvider.TagData) {
            checked = obj.selected
            name.text = obj.name
            select()
        }


        fun select() {
            if (checked) {
                icon.setImageResource(R.drawable.ic_filter_tag_slk)
                tagRoot.background = ContextCompat.getDrawable(icon.context, R.drawable.shape_back_tag_slk)
            } else {
                icon.setImageResource(R.drawable.ic_filter_tag)
                tagRoot.background = ContextCompat.getDrawable(icon.context, R.color.white)
            }
        }


        fun selectAnim() {
            tagRoot.let {
                val context = it.context
                // get the center for the clipping circle
                val cx = 0
                // The reveal grows from the left edge at mid-height out to the full width, e.g. a
                // 300x48 row starts at (0, 24) and ends at radius 300.
                val cy = (it.height) / 2

// get the final radius for the clipping circle
                val finalRadius = it.width

// create the animator for this view (the start radius is zero)
                val anim = ViewAnimationUtils.createCircularReveal(it, cx, cy, 0f, finalRadius.toFloat())

                it.visibility = View.VISIBLE
                anim.duration = 500
                anim.interpolator = DecelerateInterpolator()
                anim.start()


            }

        }


    }
}
