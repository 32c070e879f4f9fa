// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Turns values into label text. The charts ask getAxisLabel, getPointLabel and getPieLabel, which all
 * come down to getFormattedValue(float); the two older overloads do too.
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return new DecimalFormat("#,##0.#").format(value); }
    public String getFormattedValue(float value, AxisBase axis) { return getFormattedValue(value); }

    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }
    public String getPointLabel(Entry entry) { return getFormattedValue(entry.getY()); }
    public String getPieLabel(float value, PieEntry pieEntry) { return getFormattedValue(value); }
}
