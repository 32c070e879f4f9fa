package srf.com.hasebu.testing

import srf.com.hasebu.backend.app.StartupManager
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager

/** Starts the app's data as Splash does and makes habits as AddPeriodic does, for the calendar/repeat tests. */
object HabitFixture {

    /** Runs the start-up data work (migrations, default categories) as Splash does. */
    fun start(t: AppTest) {
        StartupManager.onStartApp(t.app)
        settle(t)
    }

    /** Waits for the entry generator's background threads (started by the app) to end. */
    fun settle(t: AppTest) {
        while (Thread.getAllStackTraces().keys.any { th -> th.stackTrace.any { it.className.contains("DailyCalcGenerator") } }) Thread.sleep(20)
        t.idle()
    }

    /** A habit in the default category with its default daily repeat (one reminder time) from [from]. */
    fun habit(t: AppTest, title: String, from: Long = DateHolder().time): PeriodicHabit {
        val h = PeriodicManager.newInstance(t.app, true, from, ConstantValue.defaultCategory.id!!)
        RealmManager.newInstance.executeTransaction { h.title = title }
        return h
    }
}
