// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.components;

/** Where and how the chart lists its data sets (line) or slices (pie). Spaces are in dp. */
public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;

    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation value) { mOrientation = value; }

    /** Inside: drawn over the chart; otherwise the chart leaves room for it. */
    public boolean isDrawInsideEnabled() { return mDrawInside; }
    public void setDrawInside(boolean value) { mDrawInside = value; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public float getYEntrySpace() { return mYEntrySpace; }
    public void setYEntrySpace(float space) { mYEntrySpace = space; }
}
