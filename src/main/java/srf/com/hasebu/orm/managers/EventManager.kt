/*
 * Loads a bundled JSON resource of calendar events into a shared EventCollecttion and tells which
 * events fall on a given date. getEventsOfDay loads the collection on first use, then joins the
 * date's Hijri events with its Persian events, in that order. Each per-calendar lookup matches
 * both month and day, and the Persian and Hijri lookups also require a fixed type string. They
 * dereference events with !!, so prepareEvent must have run before they are called.
 */
package srf.com.hasebu.orm.managers

import android.content.Context
import com.google.gson.Gson
import org.json.JSONObject
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.classes.DayEventNote
import srf.com.hasebu.orm.classes.Event
import srf.com.hasebu.orm.classes.EventCollecttion

class EventManager {
    companion object {
        /**
         * Null until prepareEvent runs; it is shared by all callers and replaced as a whole on
         * each load.
         */
        var events: EventCollecttion? = null

        fun prepareEvent(context: Context) {
            // Get resource as InputStream
            val raw = context.getResources().openRawResource(R.raw.events)
            // put in a string
            val string = raw.bufferedReader().use { it.readText() }
            // transform resource into JSONObject
            val json = JSONObject(string)
            // transform it into string again and map it with Gson
            val source = Gson().fromJson(json.toString(), EventCollecttion::class.java)
            events = source
        }

        fun getEventsOfDay(date: DateHolder, context: Context): DayEventNote {
            if (events == null) prepareEvent(context)
            return DayEventNote(
                    events = getHijriEvent(date.HijriDay(), date.HijriMonth()) +
                            getPersianEvent(date.getIranianDay(), date.getIranianMonth())
            )
        }

        fun getPersianEvent(day: Int, month: Int): List<Event> {
            val collection = ArrayList<Event>()
            for (pe in events!!.Persian_Calendar) {
                // Events with a null month or day are skipped rather than treated as matches.
                if (pe.month != null && pe.month == month) {
                    if (pe.day != null && pe.day == day) {
                        if (pe.type == "Iran") {
                            collection.add(pe)
                        }
                    }
                }
            }
            return collection
        }

        fun getHijriEvent(day: Int, month: Int): List<Event> {
            val collection = ArrayList<Event>()
            for (pe in events!!.Hijri_Calendar) {
                if (pe.month != null && pe.month == month) {
                    if (pe.day != null && pe.day == day) {
                        if (pe.type == "Islamic Iran") {
                            collection.add(pe)
                        }
                    }
                }
            }
            return collection
        }

        /**
         * Filters by month and day only, with no type check, and getEventsOfDay does not call it.
         */
        fun getGregorianEvent(day: Int, month: Int): List<Event> {
            val collection = ArrayList<Event>()
            for (pe in events!!.Gregorian_Calendar) {
                if (pe.month != null && pe.month == month) {
                    if (pe.day != null && pe.day == day) {
                        collection.add(pe)
                    }
                }
            }
            return collection
        }
    }
}
