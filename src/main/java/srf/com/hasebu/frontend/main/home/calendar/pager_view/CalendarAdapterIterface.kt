/*
 * Gives the calendar month and year adapters a shared selected-row position.
 */
package srf.com.hasebu.frontend.main.home.calendar.pager_view

interface CalendarAdapterIterface {
    var slkPosition : Int
}
