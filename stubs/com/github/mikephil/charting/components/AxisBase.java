// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** An axis: which parts are drawn, how many labels, and how they read. */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mValueFormatter;
    private boolean mDrawLabels = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawLimitLinesBehindData;
    private boolean mForceLabels;
    private int mLabelCount = 6;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() {};
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public void setDrawLimitLinesBehindData(boolean enabled) { mDrawLimitLinesBehindData = enabled; }

    /** count is kept within 2..25; force puts exactly count labels, evenly spaced from min to max. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    /** Label positions in [min, max]: evenly spaced when forced, else on the raw step rounded to one digit. */
    public float[] computeEntries(float min, float max) {
        if (mForceLabels || max <= min) {
            int n = max <= min ? 1 : mLabelCount;
            float[] out = new float[n];
            for (int i = 0; i < n; i++) out[i] = n == 1 ? min : min + i * (max - min) / (n - 1);
            return out;
        }
        double raw = (max - min) / (mLabelCount - 1);
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / mag;
        double step = (norm > 5 ? 10 : Math.round(norm)) * mag;
        double first = Math.ceil(min / step) * step;
        int n = Math.max(0, (int) Math.floor((max - first) / step + 1e-6) + 1);
        float[] out = new float[n];
        for (int i = 0; i < n; i++) out[i] = (float) (first + i * step);
        return out;
    }
}
