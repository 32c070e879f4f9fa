/*
 * Builds the rows of one category's habit list, each showing the habit's title and a round color
 * swatch, with a popup menu built for that habit. Row clicks open a report for the habit. The
 * popup lets the user edit the habit with a shared-element transition, archive or delete it after
 * a yes/no dialog, or move it to another category. Each change to stored data runs only at the end
 * of the row's exit animation. The adapter reads `category.habits` directly for both item count
 * and binding, so that list must stay in step with what is shown.
 */
package srf.com.hasebu.frontend.main.habit

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.MenuManager
import srf.com.hasebu.frontend.periodic.add.AddPeriodicActivity
import srf.com.hasebu.frontend.periodic.report.ReportActivity
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.utils.animation.Anims
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.strings.StringHelper

/**
 * Adapter over `category.habits`; `context` must be an Activity because it starts activities for
 * result and builds transition options.
 */
class AdapterHabitsCategory(val category: Category, val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var more: AppCompatImageView = itemView.findViewById(R.id.more)
        var color: AppCompatImageView = itemView.findViewById(R.id.color)
        var root: ViewGroup = itemView.findViewById<ConstraintLayout>(R.id.root)
        lateinit var popup: PopupMenu
        /**
         * Re-finds the views, then sets the title with Persian digits, the color swatch and a
         * fresh popup, so `popup` is only usable after this runs.
         */
        fun bindItems(obj: PeriodicHabit?, category: Category, context: Activity) {
            color = itemView.findViewById(R.id.color)
            root = itemView.findViewById(R.id.root)
            title = itemView.findViewById(R.id.title)
            more = itemView.findViewById(R.id.more)
            title.text = StringHelper.toPersianNumber(obj?.title ?: "")
            // The habit id is used as the transition name so the edit screen can match this swatch
            // for the shared-element animation.
            color.transitionName = obj!!.id.toString()
            // The same parsed color is passed twice to `Shape.creatShape`, and all four corner
            // values are 50f.
            color.background = Shape.creatShape(context, Color.parseColor(obj.color), Color.parseColor(obj.color),
                    tl1 = 50f, tr1 = 50f, br1 = 50f, bl1 = 50f)
            // The menu depends on whether the habit is active and on the category, so it is
            // rebuilt on every bind.
            popup = MenuManager.getHabitMenu(context, more, obj.active(), category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.row_habit_category, parent, false))
    }

    /**
     * Giving every position its own view type means RecyclerView never hands a holder made for one
     * position to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Linear scan of `category.habits`; returns the first position whose non-null id equals `l`,
     * or -1 if none does or the list is empty.
     */
    fun getIndex(l: Long): Int {
        var i = 0
        category.habits.forEach { habit ->
            if (habit.id != null && habit.id == l) {
                return i
            }
            i++
        }
        return -1
    }

    /**
     * Click listeners are attached on every bind and capture this position's habit, so they act on
     * the habit bound last.
     */
    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val habit = category.habits[position]
        val holder = holder1 as ViewHolder
        holder.bindItems(habit, category, context)
        holder.root.setOnClickListener {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("habit_id", habit.id)
            context.startActivity(intent)
        }
        holder.more.setOnClickListener { holder.popup.show() }
        // group 1 holds edit / archive / delete; any other group moves the habit to the category with the item's id
        holder.popup.setOnMenuItemClickListener { item ->
            if (item.groupId == 1) {
                when (item.itemId) {
                    1 -> {
                        val intent = Intent(context, AddPeriodicActivity::class.java)
                        intent.putExtra("edit", true)
                        intent.putExtra("cat_id", category.id)
                        intent.putExtra("habit_id", habit.id)
                        val options: ActivityOptionsCompat = ActivityOptionsCompat
                                .makeSceneTransitionAnimation(context, Pair(holder.color as View,
                                        holder.color.transitionName))
                        // The edit screen is started for result with request code 103 and the
                        // swatch as the shared element.
                        context.startActivityForResult(intent, 103, options.toBundle())
                    }

                    2 -> {
                        val sure = context.resources.getString(R.string.do_archive_obj)
                        alert(sure) {
                            // The archive runs only after the slide-left animation, and only if
                            // the user confirmed in the dialog.
                            Anims.toLeft(holder.root as View, context) {
                                CategoryManager.archive(category, habit)
                            }
                        }
                    }

                    3 -> {
                        val sure = context.resources.getString(R.string.do_delete_obj)
                        alert(sure) {
                            Anims.toUp(holder.root) {
                                PeriodicManager.delete(habit)
                            }
                        }
                    }
                }
            } else {
                // Moving is not confirmed; item.itemId is the target category's fid.
                Anims.toRight(holder.root as View, context) {
                    // The menu item id is widened to Long to serve as the target category id.
                    CategoryManager.moveHabitTo(habit.id, item.itemId.toLong())
                }
            }
            // Returning true marks every menu click as handled, including ids that match no
            // branch.
            true
        }
    }

    /**
     * Shows a yes/no dialog; `function` runs only on the positive button, and each button then
     * dismisses the dialog.
     */
    private fun alert(text: String, function: () -> Unit) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        with(builder)
        {
            setMessage(text)
            setPositiveButton(R.string.yes) { dialog, _ ->
                function()
                dialog.dismiss()
            }
            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            create().show()
        }
    }

    override fun getItemCount(): Int {
        return category.habits.size
    }
}
