// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** A line through the entries, with circles, an optional fill and a legend line mark. Sizes in dp. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = 1f;
    private DashPathEffect mDash;
    private DashPathEffect mHighlightDash;
    private float mCircleRadius = 4f;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private int mFillColor = Color.rgb(140, 234, 255);
    private float mFormLineWidth = 1f;
    private DashPathEffect mFormLineDashEffect;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }
    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    @Override public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = width; }

    /** Dashes of lineLength, gaps of spaceLength (dp), starting at phase. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDash = dash(lineLength, spaceLength, phase);
    }

    /** The same for the cross-hair drawn through a tapped value. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDash = dash(lineLength, spaceLength, phase);
    }

    private static DashPathEffect dash(float line, float space, float phase) {
        return new DashPathEffect(new float[] {Utils.convertDpToPixel(line), Utils.convertDpToPixel(space)}, phase);
    }

    @Override public DashPathEffect getDashPathEffect() { return mDash; }
    @Override public DashPathEffect getDashPathEffectHighlight() { return mHighlightDash; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    @Override public int getCircleColor() { return mCircleColor; }
    public void setCircleColor(int color) { mCircleColor = color; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    /** Drawn under the line, clipped to the filled area; wins over the fill colour. */
    @Override public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    @Override public int getFillColor() { return mFillColor; }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    @Override public float getFormLineWidth() { return mFormLineWidth; }
    public void setFormLineWidth(float width) { mFormLineWidth = width; }
    @Override public DashPathEffect getFormLineDashEffect() { return mFormLineDashEffect; }
    public void setFormLineDashEffect(DashPathEffect effect) { mFormLineDashEffect = effect; }
}
