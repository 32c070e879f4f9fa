/*
 * Shows a full-screen dialog listing the extra daily records of a repeat so the user can choose
 * which ones to act on. The constructor builds a RefineRepeatDataProvider from the repeat, habit
 * and action string. showDialog must run before anything else, since it stores the doAtEnd
 * callback and builds the dialog that init then fills with buttons and the list. Confirming hands
 * the selected dailies to RepeatManager and then runs the callback, while cancelling only closes
 * the dialog.
 */
package srf.com.hasebu.frontend.repeat.refineDialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.Drawable
import srf.com.hasebu.orm.managers.RepeatManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.store.RealmList

class RefineDialog {

    var context: Context
    var repeat: Repeat
    var habit: PeriodicHabit? = null
    var action: String = ""
    val today = DateHolder()
    var dialog: Dialog? = null
    var dataProvider: RefineRepeatDataProvider
    private var objects: RealmList<DailyCalc>? = null
    lateinit var doAtEnd: () -> Unit


    private var mainroot: ViewGroup? = null

    private var greenBtn: StateListDrawable
    private var redBtn: StateListDrawable

    lateinit var list: RecyclerView


    constructor(context: Context,
                repeat: Repeat,
                habit: PeriodicHabit?,
                action: String) {

        this.context = context
        this.repeat = repeat
        this.habit = habit
        this.action = action
        // habit is forced non-null here, so passing null fails at construction.
        dataProvider = RefineRepeatDataProvider(this.repeat, this.habit!!, this.action)
        greenBtn = Drawable.Btn_Border_Radius_green(this.context)
        redBtn = Drawable.Btn_Border_Radius_red(this.context)
    }


    /**
     * doAtEnd is a lateinit set here, so it must be assigned before the delete button or an empty
     * list can invoke it.
     */
    fun showDialog(doatend: () -> Unit) {

        doAtEnd = doatend

        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.refine_repeat_dialog)
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog!!.window?.attributes)
        // Matching the parent in both directions with a transparent window background lets the
        // layout itself fill and draw the whole screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window?.attributes = params
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog?.setOnDismissListener { }

        dialog?.setOnCancelListener { }

        dialog!!.show()
        init()
    }


    private fun init() {

        //root
        mainroot = dialog!!.findViewById(R.id.mainRoot)

        initDelete()

        initCancel()

        list = dialog!!.findViewById(R.id.list)
        initeList()
        updateList()
    }

    private fun initCancel() {

        dialog!!.findViewById<TextView>(R.id.cancel).background = greenBtn
        dialog!!.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }

    }

    private fun initDelete() {

        dialog!!.findViewById<TextView>(R.id.delete).background = redBtn
        dialog!!.findViewById<TextView>(R.id.delete).setOnClickListener {
            // Only rows still ticked are passed on, and the dialog closes before the callback so
            // the caller sees it dismissed.
            RepeatManager.refineRepeatAfterChange(repeat, habit, dataProvider.getSeletedObject())
            dismiss()
            doAtEnd()
        }

    }

    private fun updateList() {
        // With nothing to refine, the dialog closes at once and the caller's callback still runs.
        if (dataProvider.count == 0) {
            dismiss()
            doAtEnd()
        }

        val adapter = AdapterRefineRepeat(dataProvider, context)

        list.adapter = adapter

    }


    private fun initeList() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        list.layoutManager = manager
    }


    fun dismiss() {
        this.dialog!!.dismiss()
    }


}
