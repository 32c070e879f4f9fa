/*
 * A RecyclerView adapter that lists DailyCalc records, showing each one's date, done icon, score
 * and time. A tap opens CalcActivity for the record, or toggles its selection while select mode is
 * on. A long press turns select mode on, tells the host through changeSelectMode, selects the
 * pressed row and plays a reveal animation. Toggling writes the record's selected flag inside a
 * Store transaction, repaints the row through ViewHolder.selectView, and then calls refreshFooter.
 */
package srf.com.hasebu.frontend.periodic.report.record

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.frontend.calc.CalcActivity
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.strings.StringHelper

class AdapterRecord(
        var dataProvider: RecordDataProvider,
        var context: Context?,
        var selectMode: Boolean,
        var changeSelectMode: (Boolean) -> Unit,
        var refreshFooter: () -> Unit
):
        RecyclerView.Adapter<AdapterRecord.ViewHolder>() {
    /**
     * Store instance used only for the write transactions that flip a record's selected flag.
     */
    var realm: Store = RealmManager.getNewInstance()

    override fun getItemCount(): Int {
        return dataProvider.count
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = dataProvider.getItem(position).obj
        holder.bindItem(obj, selectMode)
        // The listener holds the obj and holder from this bind but reads selectMode when the click
        // happens, so a later mode change takes effect without a rebind.
        holder.root.setOnClickListener { view ->
            if (selectMode) {
                selectRecord(holder, obj)
            } else {
                val intent = Intent(context, CalcActivity::class.java)
                // The record is passed by id under the "daily_id" extra; a null context throws at
                // the next line.
                intent.putExtra("daily_id", obj.id)
                context!!.startActivity(intent)

            }
        }

        // Acts only outside select mode and always returns true, which consumes the long press so
        // no ordinary click follows it.
        holder.root.setOnLongClickListener(View.OnLongClickListener {
            if (!selectMode) {
                changeSelectMode.invoke(true)
                selectRecord(holder, obj)
                selectMode = true
                val background: Drawable = it.getBackground()
                it.setBackgroundResource(R.drawable.shape_radius_btn_green)
                // The reveal is centred on the row, and its radius grows from 0 to the full width;
                // for a 400 px wide row it is centred at x 200 and ends at radius 400 after 1000
                // ms.
                val anim: Animator = ViewAnimationUtils.createCircularReveal(
                        it,
                        it.getWidth() / 2,
                        it.getHeight() / 2,
                        0f,
                        it.getWidth().toFloat()
                )
                anim.duration = 1000
                anim.interpolator = DecelerateInterpolator()
                it.setBackground(background)
                anim.start()
            }
            true
        })

    }

    /**
     * The flag is flipped inside executeTransaction because the record is a stored model; a null
     * obj or null selected throws here.
     */
    private fun selectRecord(holder: ViewHolder, obj: DailyCalc?) {
        realm.executeTransaction {
            obj!!.selected = !obj.selected!!
        }
        holder.selectView(obj!!)
        refreshFooter.invoke()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var root: View
        lateinit var date: AppCompatTextView
        lateinit var done_state: AppCompatImageView
        lateinit var time_state: AppCompatTextView
        lateinit var score_state: AppCompatTextView

        /**
         * Views are looked up again on every bind, and selectView depends on root being set here
         * first. Score and time text is written only when the record's PeriodicHabit has haveScore
         * or haveTime set. Otherwise the text keeps whatever it already held.
         */
        fun bindItem(obj: DailyCalc?, selectMode: Boolean) {
            root = itemView.findViewById(R.id.root)
            date = itemView.findViewById(R.id.date)
            done_state = itemView.findViewById(R.id.done_state)
            time_state = itemView.findViewById(R.id.time_state)
            score_state = itemView.findViewById(R.id.score_state)
            date.text = StringHelper.toPersianNumber(obj!!.date().iranianDayMonth());

            if (obj.done!!) {
                done_state.setImageResource(R.drawable.ic_check_black_24dp)
                val pH: PeriodicHabit = obj.periodicHabit()!!
                if (pH.haveScore!!) {
                    score_state.text = StringHelper.toPersianNumber(obj.score.toString())
                }
                if (obj.periodicHabit()!!.haveTime!!) {
                    time_state.text = StringHelper.toPersianNumber(obj.timeStr)
                }
            } else {
                done_state.setImageResource(R.drawable.ic_uncheck_black_24dp)
                if (obj.periodicHabit()!!.haveScore!!) {
                    score_state.text = StringHelper.toPersianNumber("- -")
                }
                if (obj.periodicHabit()!!.haveTime!!) {
                    time_state.text = "- - : - -"
                }
            }

            // Outside select mode the row keeps its layout background, and no selection colour is
            // applied.
            if (selectMode) {
                selectView(obj)
            }

        }

        /**
         * A selected record gets the header1 selector, and an unselected one gets the object
         * selector.
         */
        fun selectView(obj: DailyCalc) {
            if (obj.selected!!) {
                root.setBackgroundResource(R.drawable.selector_radius_btn_header1)
            } else {
                root.setBackgroundResource(R.drawable.selector_radius_btn_object)
            }
        }

    }
}
