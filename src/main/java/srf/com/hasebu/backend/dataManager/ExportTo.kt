package srf.com.hasebu.backend.dataManager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.PeriodicHabit

class ExportTo{
    companion object{
        const val REQUEST_EXCEL = 42

        /** Asks where to save; the chosen Uri comes back to the activity's onActivityResult, which calls [write]. */
        fun excel(habit: PeriodicHabit, context: Activity){
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "text/csv"
                putExtra(Intent.EXTRA_TITLE, habit.title + "_" + DateHolder().iranianDate.replace('/', '-') + ".csv")
                context.startActivityForResult(this, REQUEST_EXCEL)
            }
        }

        /** One CSV line per daily entry up to today, in UTF-8 with a BOM so that Excel shows the Persian text. */
        fun write(habit: PeriodicHabit, uri: Uri, context: Context) {
            context.contentResolver.openOutputStream(uri)!!.bufferedWriter(Charsets.UTF_8).use { w ->
                w.write("\uFEFFتاریخ,انجام,امتیاز,زمان,یادداشت\r\n")
                for (d in PeriodicManager.getDailesBeforDate(habit, DateHolder().time)) {
                    val note = (d.note?.text?.text ?: "").replace("\"", "\"\"")
                    val done = context.getString(if (d.done == true) R.string.yes else R.string.no)
                    w.write("${d.date().iranianDate},$done,${d.score},${d.timeHour}:${d.timeMinute},\"$note\"\r\n")
                }
            }
        }
    }
}
