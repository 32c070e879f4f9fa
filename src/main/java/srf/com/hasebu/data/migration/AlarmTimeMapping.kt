/*
 * Turns one LegacyRecord into an AlarmTimeEntity by delegating to LegacyMappers.alarmTime, passing
 * its nullable result through unchanged.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.AlarmTimeEntity

private class AlarmTimeMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): AlarmTimeEntity? = mappers.alarmTime(record)
}
