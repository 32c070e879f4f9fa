// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of a chart view where the data is drawn (the view less its offsets). */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public RectF getContentRect() { return mContentRect; }

    public void setOffsets(float left, float top, float right, float bottom, float width, float height) {
        mContentRect.set(left, top, Math.max(left, width - right), Math.max(top, height - bottom));
    }
}
