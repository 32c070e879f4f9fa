// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Entries with a label, colours and the style of their value labels. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private ValueFormatter mValueFormatter;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 10f;
    private Typeface mValueTypeface;
    private float mFormSize = 8f;

    protected DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public String getLabel() { return mLabel; }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public List<Integer> getColors() { return mColors; }

    /**
     * A null or empty list is ignored in this stub and any other list is copied, unlike
     * MPAndroidChart, which keeps the given list itself.
     */
    public void setColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) mColors = new ArrayList<>(colors);
    }

    @Override public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() {};
        return mValueFormatter;
    }

    @Override public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    /**
     * The size is stored as given in this stub, unlike MPAndroidChart, which converts it from dp
     * to pixels when it is set.
     */
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public Typeface getValueTypeface() { return mValueTypeface; }
    @Override public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }
    @Override public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
}
