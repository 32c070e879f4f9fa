// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** What a chart reads from any data set. Sizes are in dp. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    String getLabel();
    int getColor();

    /** The colours repeat when there are more entries than colours. */
    int getColor(int index);
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter f);
    int getValueTextColor();
    void setValueTextColor(int color);
    float getValueTextSize();
    void setValueTextSize(float size);
    Typeface getValueTypeface();
    void setValueTypeface(Typeface tf);

    /** Size of this set's mark in the legend; 0 shows the label only. */
    float getFormSize();
}
