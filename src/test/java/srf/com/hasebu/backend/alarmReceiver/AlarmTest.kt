package srf.com.hasebu.backend.alarmReceiver

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.testing.AppTest
import java.util.Calendar

/** Base of the alarm tests: notifications allowed, AlarmManager's alarms by receiver, a habit with an alarm time. */
abstract class AlarmTest : AppTest() {

    val realm get() = RealmManager.getNewInstance()
    val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    val notes get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** Reminders are armed for later today only, so each alarm test runs at noon. */
    @Before
    fun noon() = atNoonToday()

    /** Fires the one alarm set for [receiver], as AlarmManager would. */
    fun fire(receiver: Class<*>) {
        alarms.fireAlarm(alarmsFor(receiver).single())
        idle()
    }

    /** A habit in a new category with its every-day repeat from today and one active alarm time two minutes on, which a test cannot reach. */
    fun habitWithAlarm(): PeriodicHabit {
        val habit = PeriodicManager.newInstance(app, true, CategoryManager.newInstance("ورزش", "ic_z28").id)
        val at = habit.repeats[0]!!.times[0]!!
        val soon = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
        realm.executeTransaction {
            habit.title = "پیاده روی"
            at.hour = soon.get(Calendar.HOUR_OF_DAY)
            at.minute = soon.get(Calendar.MINUTE)
            at.setActive(true)
        }
        return habit
    }
}
