/*
 * Turns a day offset into Persian wording, using a fixed phrase from
 * ConstantValue.formalDistanceDay when the map has one.
 */
package srf.com.hasebu.utils.dateAndTime

import srf.com.hasebu.backend.values.ConstantValue
import kotlin.math.abs

class DateHelper {

    companion object {
        fun toFormalDay(dist: Long): String {
            val temp = ConstantValue.formalDistanceDay[dist]
            return temp
                ?: (abs(dist).toString() + " روز " + if (dist > 0) "بعد" else "قبل")
        }
    }
}
