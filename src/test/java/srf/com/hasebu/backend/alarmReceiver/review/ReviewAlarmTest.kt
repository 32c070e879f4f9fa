/*
 * Runs the same check on both daily reminders from the user's settings: the review reminder with
 * notification id -1 and the calculation reminder with id -2. The alarm is turned on and armed as
 * app start arms it, then fired. The fired alarm must re-arm for later, and its notification must
 * show the title and open DayActivity at today. Its single action must switch the alarm off and
 * remove the notification.
 */
package srf.com.hasebu.backend.alarmReceiver.review

import android.app.Notification
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import srf.com.hasebu.R
import srf.com.hasebu.backend.alarmReceiver.AlarmTest
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.frontend.day.DayActivity
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.Alarm

class ReviewAlarmTest : AlarmTest() {

    /** Arms a reminder as the app's start does, fires it, then turns it off from its notification. */
    private fun remindsAndTurnsOff(alarm: Alarm, start: (Context) -> Unit, receiver: Class<*>, id: Int, title: Int) {
        // Activated before arming, so the start call arms an active reminder.
        realm.executeTransaction { alarm.isActive = true }
        start(app)
        fire(receiver)
        val next = alarmsFor(receiver).single()
        // Firing re-armed it for a time still ahead.
        assertTrue(next.triggerAtTime > System.currentTimeMillis())
        val n = notes.getNotification(id)!!
        assertEquals(app.getString(title), n.extras.getString(Notification.EXTRA_TITLE))
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(DayActivity::class.java.name, open.component?.className)
        // Today is passed as day_time.
        assertEquals(DateHolder().time, open.getLongExtra("day_time", 0))

        // The only action is the turn-off action.
        n.actions.single().actionIntent.send()
        idle()
        assertFalse(alarm.isActive)
        assertNull(notes.getNotification(id))
        // switched off: it still re-arms, but posts nothing
        fire(receiver)
        assertEquals(1, alarmsFor(receiver).size)
        assertTrue(notes.allNotifications.isEmpty())
    }

    @Test
    fun reviewReminderPostsRearmsAndTurnsOff() = remindsAndTurnsOff(UserManager.getUser().settings!!.reviewTime!!,
        ReviewAlarm::startReviewReviewAlarm, DailyReviewReviewReceiver::class.java, -1, R.string.daily_review)

    @Test
    fun calculationReminderPostsRearmsAndTurnsOff() = remindsAndTurnsOff(UserManager.getUser().settings!!.calculatingTime!!,
        ReviewAlarm::startReviewCalculationAlarm, DailyReviewCalculationReceiver::class.java, -2, R.string.day_calculation)
}
