// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();
    float getLineWidth();
    DashPathEffect getDashPathEffect();
    DashPathEffect getDashPathEffectHighlight();
    float getCircleRadius();
    int getCircleColor();
    boolean isDrawCircleHoleEnabled();
    boolean isDrawFilledEnabled();
    Drawable getFillDrawable();
    int getFillColor();
    float getFormLineWidth();
    DashPathEffect getFormLineDashEffect();
}
