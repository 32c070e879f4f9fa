/*
 * Static helpers that look up DailyCalc records by habit and time, create them linked to a Repeat,
 * and re-arm the day's alarms. findOrNew builds a record through newInstance when none matches;
 * otherwise it links the existing one to the repeat in both directions. Both reset variants walk
 * each repeat's times. They call DailyAlarmManager.activeAlarm only for active times, and only
 * when the record's time equals the current DateHolder time. resetAlarm wraps each check in its
 * own transaction, while resetAlarmNoRealm uses none.
 */
package srf.com.hasebu.orm.managers

import android.content.Context
import srf.com.hasebu.backend.alarmReceiver.habitAlarm.DailyAlarmManager
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store

class DailyCalcManager {

    companion object {

        fun find(periodic: PeriodicHabit, time: Long, realm: Store = RealmManager.getNewInstance()): DailyCalc? {
            // A match needs both the habit id and the exact time value; the first match is
            // returned, or null.
            return realm.where(DailyCalc::class.java).equalTo("periodicHabit.id",periodic.id).equalTo("time",time).findFirst()
        }

        fun newInstance(periodic: PeriodicHabit, time: Long, repeat: Repeat,realm: Store): DailyCalc {
            // This opens and commits its own transaction on realm, which is why findOrNew calls it
            // outside any transaction.
            realm.beginTransaction()

            val hist = realm.copyToRealm(DailyCalc())!!

            hist.time = time
            hist.addRepeat(repeat)
            repeat.addDailyCalc(hist)
            hist.periodicHabit = periodic
            realm.commitTransaction()
            return hist
        }

        fun findById(id: Long): DailyCalc? {
            return RealmManager.getNewInstance().where(DailyCalc::class.java).equalTo("id", id).findFirst()
        }

        fun findOrNew(repeat: Repeat, periodic: PeriodicHabit, time: Long?, realm: Store): DailyCalc? {
            var dailyCalc = realm.where(DailyCalc::class.java).equalTo("periodicHabit.id",periodic.id).equalTo("time",time).findFirst()
            if (dailyCalc == null){
                // time!! throws only on this creation path; a null time is still used for the
                // lookup above.
                dailyCalc = newInstance(periodic,time!!,repeat ,realm)
            }
            //just if dailyCalc exists
            else {
                val calc: DailyCalc = dailyCalc
                // An existing record is linked to repeat in both directions; its periodic and time
                // stay as they were found.
                realm.executeTransaction {
                    calc.addRepeat(repeat)
                    repeat.addDailyCalc(calc)
                }
            }
            return  dailyCalc
        }

        fun getAll(): RealmResults<DailyCalc> {
            return  RealmManager.getNewInstance().where(DailyCalc::class.java).findAll()
        }

        fun findAllAsyncByTime(time: Long?): RealmResults<DailyCalc>? {
            val realm=RealmManager.getNewInstance()
            return  realm.where(DailyCalc::class.java).equalTo("time",time).findAllAsync()
        }
        fun findByTime(time: Long?): RealmResults<DailyCalc> {
            val realm=RealmManager.getNewInstance()
            return  realm.where(DailyCalc::class.java).equalTo("time",time).findAll()
        }

        fun resetAlarm(dailyCalc: DailyCalc, context : Context) {
            // today is read once before the loops, so every time is compared against the same
            // value.
            val today = DateHolder().time
            val realm = RealmManager.getNewInstance()
            val rs = dailyCalc.repeats
            for (r in rs) {
                val times = r.times
                for (at in times) {
                    realm.executeTransaction{
                        //pass on alarm if it is inactive or it is not today's one
                        if (!at!!.isActive || dailyCalc.time != today)
                            // This ends only the current time's transaction; the loop moves on to
                            // the next time.
                            return@executeTransaction
                        //set alarm
                        DailyAlarmManager.activeAlarm(dailyCalc.day()!!, at, context)
                    }
                }
            }
        }

        fun resetAlarmNoRealm(dailyCalc: DailyCalc, context : Context) {
            // Same filter as resetAlarm, using one DateHolder created before the loops.
            val holder = DateHolder()
            val rs = dailyCalc.repeats
            for (r in rs) {
                val times = r.times
                for (at in times) {
                    //pass on alarm if it is inactive or it is not today's one
                    if (!at!!.isActive || dailyCalc.time != holder.time)
                        continue
                    //set alarm
                    DailyAlarmManager.activeAlarm(dailyCalc.day()!!, at, context)
                }
            }
        }
    }
}
