/*
 * Labels chart values as times: every overload, for an entry, an axis or a bare value, truncates
 * the float toward zero, converts it with TimeUtils.int2Time and passes that text to
 * StringHelper.toPersianNumber.
 */
package srf.com.hasebu.backend.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import srf.com.hasebu.utils.dateAndTime.TimeUtils
import srf.com.hasebu.utils.strings.StringHelper

class TimeYValueFormatter : ValueFormatter() {
    /**
     * All three overloads share one path, so entry labels and axis ticks read the same.
     */
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int,
                                   viewPortHandler: ViewPortHandler?): String =
            StringHelper.toPersianNumber(TimeUtils.int2Time(value.toInt()))

    override fun getFormattedValue(value: Float, axis: AxisBase): String =
            StringHelper.toPersianNumber(TimeUtils.int2Time(value.toInt()))

    override fun getFormattedValue(value: Float): String =
            StringHelper.toPersianNumber(TimeUtils.int2Time(value.toInt()))
}
