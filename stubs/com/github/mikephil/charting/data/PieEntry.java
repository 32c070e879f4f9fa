// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** One slice: its value (the y), its label and an icon. */
public class PieEntry extends Entry {
    private final String mLabel;
    private final Drawable mIcon;

    public PieEntry(float value, String label, Drawable icon) {
        super(0f, value, null);
        mLabel = label;
        mIcon = icon;
    }

    public float getValue() { return getY(); }
    public String getLabel() { return mLabel; }
    public Drawable getIcon() { return mIcon; }
}
