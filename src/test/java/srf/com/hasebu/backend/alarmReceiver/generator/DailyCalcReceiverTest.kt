/*
 * startGenerateDailyCalc arms a single DailyCalcReceiver alarm. Firing it must create today's
 * DailyCalc for the habit, holding its one repeat, and arm that habit's DailyAlarmReceiver
 * reminder. It must also arm the generator again.
 */
package srf.com.hasebu.backend.alarmReceiver.generator

import org.junit.Assert.assertEquals
import org.junit.Test
import srf.com.hasebu.backend.alarmReceiver.AlarmTest
import srf.com.hasebu.testing.waitFor
import srf.com.hasebu.backend.alarmReceiver.AlarmTimes
import srf.com.hasebu.backend.alarmReceiver.habitAlarm.DailyAlarmReceiver
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.managers.DailyCalcManager

class DailyCalcReceiverTest : AlarmTest() {

    @Test
    fun nightlyRunCreatesTheDaysEntriesAndRearms() {
        val habit = habitWithAlarm()
        DailyCalcGeneratorAlarm.startGenerateDailyCalc(app)
        // The expected trigger time is computed with the same AlarmTimes.nextDaily call and the
        // current clock.
        assertEquals(AlarmTimes.nextDaily(1, 0, System.currentTimeMillis()), alarmsFor(DailyCalcReceiver::class.java).single().triggerAtTime)

        fire(DailyCalcReceiver::class.java)
        // The receiver's work finishes later, so the test waits until the habit reminder shows up.
        waitFor { alarmsFor(DailyAlarmReceiver::class.java).isNotEmpty() }

        // Still exactly one alarm: it was re-armed, not added twice.
        assertEquals(1, alarmsFor(DailyCalcReceiver::class.java).size)
        val calc = DailyCalcManager.find(habit, DateHolder().time)!!
        assertEquals(listOf(habit.repeats[0]), calc.repeats.toList())
        assertEquals(1, alarmsFor(DailyAlarmReceiver::class.java).size)
    }
}
