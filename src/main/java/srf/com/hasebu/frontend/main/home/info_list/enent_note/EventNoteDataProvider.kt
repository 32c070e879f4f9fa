/*
 * Turns the events EventManager returns for one day into a list of display entries that can be
 * read by position, and also gives the day's note text and a joined string of event titles. The
 * list is built while the object is constructed and is rebuilt each time refreshEventNoteData is
 * called, which replaces it with a new list.
 */
package srf.com.hasebu.frontend.main.home.info_list.enent_note

import android.content.Context

import java.util.LinkedList

import srf.com.hasebu.orm.managers.EventManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.User

class EventNoteDataProvider(var context: Context, var day: Day) {
    var user: User = UserManager.getUser()
    /**
     * refreshEventNoteData assigns this field itself and returns that same list.
     */
    private var eventNoteList: MutableList<ConcreteEventNoteData> = refreshEventNoteData(day)
    val countEventNote: Int
        get() = eventNoteList.size

    fun refreshEventNoteData(day: Day): MutableList<ConcreteEventNoteData> {
        eventNoteList = LinkedList()

        val eventsWrapper = EventManager.getEventsOfDay(day.date(), context)
        for ((index, event) in eventsWrapper.events.withIndex()) {
            // The id is the event's position in the day's result and viewType is always 0; a null
            // title throws NullPointerException here.
            eventNoteList.add(
                ConcreteEventNoteData(
                    index,
                    0,
                    event.title!!,
                    event.holiday,
                    event.positive
                )
            )
        }
        return eventNoteList
    }

    val noteText: String
        get() = (day.note?.note ?: "")


    val eventsText: String
        get() {
            var eventsText = ""
            // Each title is followed by "/ ", so titles A and B give "A/ B/ ", and no events give
            // "".
            for (eventData in eventNoteList) {
                eventsText += eventData.text + "/ "
            }
            return eventsText
        }

    /**
     * The container class for Event
     */
    class ConcreteEventNoteData(
        val id: Int,
        val viewType: Int,
        val text: String = "",
        val holiday: Boolean? = false,
        val positive: Boolean? = false
    )


    fun getEventNoteItem(index: Int): ConcreteEventNoteData {
        if (index < 0 || index >= countEventNote) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return eventNoteList[index]
    }
}
