// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/** One decimal and " %"; on a pie only while it shows percent values. */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private final PieChart mPieChart;

    public PercentFormatter(PieChart pieChart) { mPieChart = pieChart; }

    @Override
    public String getFormattedValue(float value) { return mFormat.format(value) + " %"; }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        return mPieChart != null && mPieChart.isUsePercentValuesEnabled()
                ? getFormattedValue(value) : mFormat.format(value);
    }
}
