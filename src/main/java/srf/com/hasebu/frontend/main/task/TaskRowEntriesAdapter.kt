package srf.com.hasebu.frontend.main.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.lguipeng.library.animcheckbox.AnimCheckBox
import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.frontend.custom.PercentView
import srf.com.hasebu.orm.models.Entry
import srf.com.hasebu.orm.models.Item
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.models.Text
import srf.com.hasebu.utils.screen.Screen
import srf.com.hasebu.utils.strings.StringHelper

/**
 * Feeds a RecyclerView a mixed list of Entry rows, each shown as a short task, item or text row.
 * getItemViewType returns the entry's own type. onCreateViewHolder picks the layout and holder
 * from that value, and onBindViewHolder casts the holder back by the same value and fills it from
 * the matching field.
 */
class TaskRowEntriesAdapter(val context: Context, val objects: List<Entry>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):  RecyclerView.ViewHolder  {
        // Any type other than task or item, unknown values included, becomes a text row.
        return if (viewType == ItemParentManager.Is_Task) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.row_short_task, parent, false)
            ViewHolderTask(context, v)
        } else if (viewType == ItemParentManager.Is_Item) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.row_short_item, parent, false)
            ViewHolderItem(context, v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.row_short_text, parent, false)
            ViewHolderText(context, v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = objects[position]
        // The casts hold because the holder was created from the same type value. A type matching
        // none of these branches binds nothing.
        when (obj.type) {
            ItemParentManager.Is_Item -> {
                // If the matching field is null, binding stops and the row keeps whatever it was
                // last bound with.
                obj.item?:return
                (holder as ViewHolderItem).bindItems(obj.item!!)
            }
            ItemParentManager.Is_Task -> {
                obj.task?:return
                (holder as ViewHolderTask).bindItems(obj.task!!)
            }
            ItemParentManager.Is_Text -> {
                obj.text?:return
                (holder as ViewHolderText).bindItems(obj.text!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type must be set, otherwise the !! throws.
        return objects[position].type!!
    }

    class ViewHolderText(var context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var item: TextView = itemView.findViewById(R.id.text)

        fun bindItems(obj: Text) {
            item.text  = obj.text
            val layoutParams = item.layoutParams
            // The height is the count from StringHelper.countLine times 20dp in pixels. For
            // example, 3 lines at a density of 2 give 3 × 40 = 120 px.
            layoutParams.height = StringHelper.countLine(obj.text?:"",20)* Screen.convertDp2Pixel(context,20)
            item.layoutParams = layoutParams
        }
    }

    class ViewHolderItem(var context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var item: AnimCheckBox = itemView.findViewById(R.id.item)
        var title: TextView = itemView.findViewById(R.id.title)

        fun bindItems(obj: Item) {
            title.text = obj.name
            // done must be non-null. The checkbox only displays state, and done rows are drawn at
            // half opacity.
            item.isChecked = obj.done!!
            item.isClickable = false
            item.alpha = if (obj.done!!) .5f else 1f
        }
    }

    class ViewHolderTask(var context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var item: PercentView = itemView.findViewById(R.id.percent)

        fun bindItems(obj: Task) {
            // A missing title shows as an empty string, and the percent comes from the task's
            // donePercent.
            item.setText(obj.title ?: "")
            item.updatePercentValue(obj.donePercent(),false)
        }
    }


}
