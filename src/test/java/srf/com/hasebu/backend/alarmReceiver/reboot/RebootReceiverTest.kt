/*
 * A RebootReceiver called directly with an unrelated action must arm nothing. A real boot
 * broadcast must re-arm each alarm, one per receiver. Those are the daily generator, both review
 * reminders and the habit reminder, and today's entry for the habit must exist.
 */
package srf.com.hasebu.backend.alarmReceiver.reboot

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import srf.com.hasebu.backend.alarmReceiver.AlarmTest
import srf.com.hasebu.testing.waitFor
import srf.com.hasebu.backend.alarmReceiver.generator.DailyCalcReceiver
import srf.com.hasebu.backend.alarmReceiver.habitAlarm.DailyAlarmReceiver
import srf.com.hasebu.backend.alarmReceiver.review.DailyReviewCalculationReceiver
import srf.com.hasebu.backend.alarmReceiver.review.DailyReviewReviewReceiver
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.managers.DailyCalcManager

class RebootReceiverTest : AlarmTest() {

    @Test
    fun rebootRearmsEveryAlarm() {
        val habit = habitWithAlarm()
        // Any action other than boot completed is ignored.
        RebootReceiver().onReceive(app, Intent("srf.com.hasebu.OTHER"))
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // Sent as a broadcast so it reaches the receiver through its registration; idle lets it
        // run.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        waitFor { alarmsFor(DailyAlarmReceiver::class.java).isNotEmpty() }

        for (r in listOf(DailyCalcReceiver::class.java, DailyReviewReviewReceiver::class.java, DailyReviewCalculationReceiver::class.java))
            // The receiver's simple name labels whichever one fails.
            assertEquals(r.simpleName, 1, alarmsFor(r).size)
        assertEquals(1, alarmsFor(DailyAlarmReceiver::class.java).size)
        // The generator ran, not just re-armed, because today's entry exists.
        assertTrue(DailyCalcManager.find(habit, DateHolder().time) != null)
    }
}
