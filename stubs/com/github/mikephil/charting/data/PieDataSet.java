// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** The slices of a pie. Sizes in dp. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace;
    private float mSelectionShift = 18f;
    private boolean mDrawIcons = true;
    private MPPointF mIconsOffset = new MPPointF(0f, 0f);

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    /** The gap between slices, 0..20 dp. */
    @Override public float getSliceSpace() { return mSliceSpace; }
    public void setSliceSpace(float space) { mSliceSpace = Math.max(0f, Math.min(20f, space)); }

    /** How far a tapped slice moves out. */
    @Override public float getSelectionShift() { return mSelectionShift; }
    public void setSelectionShift(float shift) { mSelectionShift = shift; }
    @Override public boolean isDrawIconsEnabled() { return mDrawIcons; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    @Override public MPPointF getIconsOffset() { return mIconsOffset; }
    public void setIconsOffset(MPPointF offset) { mIconsOffset = offset; }
}
