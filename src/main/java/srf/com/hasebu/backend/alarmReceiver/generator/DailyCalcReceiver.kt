package srf.com.hasebu.backend.alarmReceiver.generator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator

class DailyCalcReceiver : BroadcastReceiver() {
    /**
     * The nightly (01:00) run: re-arms the alarm for the next night first, then generates the new
     * day's daily calcs, which also sets that day's habit alarms.
     */
    override fun onReceive(context: Context, intent: Intent) {
        DailyCalcGeneratorAlarm.startGenerateDailyCalc(context)
        DailyCalcGenerator().generateDailyCalcDay(DateHolder().time, context.applicationContext) { }
    }
}
