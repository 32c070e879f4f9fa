/*
 * Labels chart values as percentages: every getFormattedValue overload truncates the float toward
 * zero, appends a percent sign and passes the string to StringHelper.toPersianNumber.
 */
package srf.com.hasebu.backend.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import srf.com.hasebu.utils.strings.StringHelper

class TodoYValueFormatter : ValueFormatter() {

    /**
     * The sign is added before conversion, so it passes through toPersianNumber too; 42.7 becomes
     * the digits of 42 followed by %.
     */
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int,
                                   viewPortHandler: ViewPortHandler?): String =
            StringHelper.toPersianNumber((value.toInt()).toString() + "%")

    override fun getFormattedValue(value: Float, axis: AxisBase): String =
            StringHelper.toPersianNumber((value.toInt()).toString() + "%")

    override fun getFormattedValue(value: Float): String =
            StringHelper.toPersianNumber((value.toInt()).toString() + "%")
}
