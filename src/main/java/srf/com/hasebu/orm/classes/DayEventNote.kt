/*
 * Groups a day's events and flags whether any of them is a holiday or positive.
 */
package srf.com.hasebu.orm.classes

class DayEventNote(val day:Int?=0,val month: Int?=0 ,
                        val events : List<Event>,
                        val holiday : Boolean ?= events.count { it.holiday!! } != 0,
                        val positive : Boolean ?= events.count { it.positive!! } != 0)
