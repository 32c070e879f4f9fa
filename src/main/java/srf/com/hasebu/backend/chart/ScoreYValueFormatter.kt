/*
 * Turns chart values into whole-number labels: every getFormattedValue overload truncates the
 * float toward zero and hands the digits to StringHelper.toPersianNumber.
 */
package srf.com.hasebu.backend.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import srf.com.hasebu.utils.strings.StringHelper

class ScoreYValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int,
                                   viewPortHandler: ViewPortHandler?): String =
            StringHelper.toPersianNumber((value.toInt()).toString())

    /**
     * Truncation, not rounding: an axis tick at 9.8 shows as 9, and -0.5 as 0.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase): String =
            StringHelper.toPersianNumber((value.toInt()).toString())

    override fun getFormattedValue(value: Float): String =
            StringHelper.toPersianNumber((value.toInt()).toString())

    /**
     * Always reports zero decimal places.
     */
    fun getDecimalDigits(): Int = 0
}
