// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/** Settings shared by the chart parts: on/off and text style. Sizes and offsets are in dp. */
public abstract class ComponentBase {
    private boolean mEnabled = true;
    private Typeface mTypeface;
    private float mTextSize = 10f;
    private int mTextColor = Color.BLACK;
    private float mXOffset = 5f;
    private float mYOffset = 5f;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public Typeface getTypeface() { return mTypeface; }
    public void setTypeface(Typeface tf) { mTypeface = tf; }
    public float getTextSize() { return mTextSize; }
    public void setTextSize(float size) { mTextSize = size; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public float getXOffset() { return mXOffset; }
    public float getYOffset() { return mYOffset; }
    public void setYOffset(float offset) { mYOffset = offset; }
}
