/*
 * Labels x-axis positions from a list of entries: the position, truncated to an index, picks the
 * entry whose data text becomes the label.
 */
package srf.com.hasebu.backend.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

import srf.com.hasebu.utils.strings.StringHelper

class XValueFormatter(private val mValues: ArrayList<Entry>) : ValueFormatter() {
    fun getDecimalDigits(): Int = 0

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        try {
            // Position 2.9 reads mValues[2]; mValues must not be empty, because the fallback also
            // reads index 0.
            return StringHelper.toPersianNumber(mValues[value.toInt()].data.toString())
        } catch (e : Exception) {
            // Fall back to the first entry's label when the position can't be resolved
            return StringHelper.toPersianNumber(mValues[0].data.toString())
        }
    }
}
