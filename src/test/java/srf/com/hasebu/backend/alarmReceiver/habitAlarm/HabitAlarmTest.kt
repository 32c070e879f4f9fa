/*
 * Covers a habit reminder from arming to its notification actions. armed creates a habit with an
 * alarm time and today's DailyCalc, then arms it with resetAlarm. fire triggers the
 * DailyAlarmReceiver alarm and posts the notification. The tests check the sound, the title, the
 * two actions and the tap target. They check that an inactive time posts nothing and is not armed.
 * The done action must mark the entry done, and the turn-off action must deactivate the time and
 * cancel the alarm. Both actions must clear the notification.
 */
package srf.com.hasebu.backend.alarmReceiver.habitAlarm

import android.app.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import srf.com.hasebu.R
import srf.com.hasebu.backend.alarmReceiver.AlarmTest
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.frontend.calc.CalcActivity
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit

class HabitAlarmTest : AlarmTest() {

    private lateinit var habit: PeriodicHabit
    private lateinit var calc: DailyCalc
    private val alarmTime get() = habit.repeats[0]!!.times[0]!!
    /**
     * Folds the Long habit id into an Int notification id. Example: 2147483650 gives 3.
     */
    private val notifId get() = (habit.id!! % Int.MAX_VALUE).toInt()

    /** Today's entry of a habit with an alarm time, armed as the generator arms it. */
    private fun armed() {
        habit = habitWithAlarm()
        // Today's entry for the habit's first repeat, created if absent.
        calc = DailyCalcManager.findOrNew(habit.repeats[0]!!, habit, DateHolder().time, realm)!!
        DailyCalcManager.resetAlarm(calc, app)
    }

    private fun fired(): Notification? {
        armed()
        fire(DailyAlarmReceiver::class.java)
        // Null when firing posted nothing.
        return notes.allNotifications.singleOrNull()
    }

    @Test
    fun dueReminderPostsNotificationWithBothActionsAndSounds() {
        armed()
        // With alarmSt at 2, firing is expected to start a media player.
        realm.executeTransaction { alarmTime.alarmSt = 2 }
        // Gives every media source a 60-second length so the shadow player can start. The create
        // listener captures the player the receiver makes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        var player: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        fire(DailyAlarmReceiver::class.java)
        assertEquals(ShadowMediaPlayer.State.STARTED, player?.state)
        val n = notes.allNotifications.single()
        assertEquals(n, notes.getNotification(notifId))
        assertEquals("پیاده روی", n.extras.getString(Notification.EXTRA_TITLE))
        // Done comes first and deactivate second; the action tests below rely on indexes 0 and 1.
        assertEquals(listOf(app.getString(R.string.was_done), app.getString(R.string.deactive_alarm)),
            n.actions.map { it.title.toString() })
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(CalcActivity::class.java.name, open.component?.className)
        // Tapping opens CalcActivity for this entry, passed as daily_id.
        assertEquals(calc.id, open.getLongExtra("daily_id", 0))
    }

    @Test
    fun inactiveReminderPostsNothing() {
        armed()
        // Deactivated after arming, so the armed alarm still fires.
        realm.executeTransaction { alarmTime.setActive(false) }
        fire(DailyAlarmReceiver::class.java)
        assertTrue(notes.allNotifications.isEmpty())
        // an inactive time is not armed at all
        DailyCalcManager.resetAlarm(calc, app)
        assertTrue(alarmsFor(DailyAlarmReceiver::class.java).isEmpty())
    }

    @Test
    fun doneActionSetsTheEntryDone() {
        // Action 0 is the done action.
        fired()!!.actions[0].actionIntent.send()
        idle()
        assertEquals(true, DailyCalcManager.findById(calc.id!!)!!.done)
        assertNull(notes.getNotification(notifId))
    }

    @Test
    fun turnOffActionDeactivatesAndCancels() {
        val n = fired()!!
        // Re-arms after firing, so the emptiness checked later shows the turn-off action cancelled
        // an armed alarm.
        DailyCalcManager.resetAlarm(calc, app)
        assertEquals(1, alarmsFor(DailyAlarmReceiver::class.java).size)
        n.actions[1].actionIntent.send()
        idle()
        assertFalse(AlarmTimeManager.getById(alarmTime.id!!)!!.isActive)
        assertTrue(alarmsFor(DailyAlarmReceiver::class.java).isEmpty())
        assertNull(notes.getNotification(notifId))
    }
}
