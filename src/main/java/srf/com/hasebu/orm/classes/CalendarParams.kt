package srf.com.hasebu.orm.classes

/** Grid shape of one calendar page: rows of cells of cellHeight dp, at pager position. */
data class CalendarParams(var row: Int = 0, var cellHeight: Int = 0, var position: Int = 0) {
    val height: Int get() = row * cellHeight
}
