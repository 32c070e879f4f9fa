// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.data;

/** One point: x, y and any object the app attaches (here, the x label). */
public class Entry {
    private final float mX;
    private final float mY;
    private Object mData;

    public Entry(float x, float y, Object data) {
        mX = x;
        mY = y;
        mData = data;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public Object getData() { return mData; }
    public void setData(Object data) { mData = data; }
}
