/*
 * Turns one LegacyRecord into a DailyCalcEntity through LegacyMappers.dailyCalc, keeping a null
 * result as null.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.DailyCalcEntity

private class DailyCalcMapping(private val mappers: LegacyMappers) {

  operator fun invoke(record: LegacyRecord): DailyCalcEntity? = mappers.dailyCalc(record)
}
