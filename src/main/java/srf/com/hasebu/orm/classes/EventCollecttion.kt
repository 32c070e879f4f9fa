/*
 * Holds three event lists, one each for the Gregorian, Hijri and Persian calendars.
 */
package srf.com.hasebu.orm.classes

data class EventCollecttion(
    val Gregorian_Calendar: List<Event>,
    val Hijri_Calendar: List<Event>,
    val Persian_Calendar: List<Event>)
