/*
 * Lists Task objects as rows, each showing its title inside the tast_stack_title string resource.
 * The TaskActivity is held only to read that string. getItemViewType returns the position, so
 * every row has its own view type and a holder is reused only for that same position.
 */
package srf.com.hasebu.frontend.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.orm.models.Task

class AdapterTaskStack(

    var context: TaskActivity, var objects: ArrayList<Task>

) : RecyclerView.Adapter<AdapterTaskStack.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the custom layout
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_task_stack, parent, false)
        // Return a new holder instance
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = objects[position]

        holder.bindItems(obj, context)


    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once when the holder is created.
         */
        var title: AppCompatTextView = itemView.findViewById(R.id.text)


        fun bindItems(obj: Task, context: TaskActivity) {

            title.text = context.getString(R.string.tast_stack_title, obj.title)

        }


    }


}
