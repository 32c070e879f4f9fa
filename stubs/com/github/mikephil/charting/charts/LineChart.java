// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Lines through the entries (straight or cubic), with circles, an optional fill, value labels, a grid,
 * axis lines and axis labels (x labels below or above, rotated by labelRotationAngle), and a legend.
 * The y range is the data's range plus 10 % on each side.
 */
public class LineChart extends Chart<LineData> {
    private static final int AXIS_COLOR = Color.GRAY;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    @Override
    protected void collectLegendItems(List<LegendItem> items) {
        for (ILineDataSet set : mData.getDataSets()) {
            items.add(new LegendItem(set.getLabel(), set.getColor(), set.getFormSize(),
                    set.getFormLineWidth(), set.getFormLineDashEffect()));
        }
    }

    private void computeRange() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXMin > mXMax) { // no entries
            mXMin = mYMin = 0f;
            mXMax = mYMax = 1f;
        }
        if (mXMax == mXMin) { // one x: centre it
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        float range = mYMax - mYMin;
        if (range == 0f) range = Math.abs(mYMax) > 0f ? Math.abs(mYMax) : 1f;
        mYMin -= range * 0.1f;
        mYMax += range * 0.1f;
    }

    private void setAxisPaint(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setColor(axis.getTextColor());
    }

    private boolean labelsShown(AxisBase axis) { return axis.isEnabled() && axis.isDrawLabelsEnabled(); }

    private float maxLabelWidth(YAxis axis) {
        setAxisPaint(axis);
        float w = 0f;
        for (float v : axis.computeEntries(mYMin, mYMax)) {
            w = Math.max(w, mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return w;
    }

    /** Height of the tallest x label once rotated. */
    private float xLabelHeight() {
        setAxisPaint(mXAxis);
        double a = Math.toRadians(mXAxis.getLabelRotationAngle());
        float h = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent, max = 0f;
        for (float v : mXAxis.computeEntries(mXMin, mXMax)) {
            float w = mTextPaint.measureText(mXAxis.getValueFormatter().getAxisLabel(v, mXAxis));
            max = Math.max(max, (float) (Math.abs(w * Math.sin(a)) + Math.abs(h * Math.cos(a))));
        }
        return max;
    }

    @Override
    protected void calculateOffsets(RectF off) {
        computeRange();
        float min = dp(10f);
        off.set(off.left + min, off.top + min, off.right + min, off.bottom + min);
        if (labelsShown(mAxisLeft)) off.left += maxLabelWidth(mAxisLeft) + dp(mAxisLeft.getXOffset());
        if (labelsShown(mAxisRight)) off.right += maxLabelWidth(mAxisRight) + dp(mAxisRight.getXOffset());
        if (labelsShown(mXAxis)) {
            float h = xLabelHeight() + dp(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) off.bottom += h;
            else off.top += h;
        }
    }

    private float px(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - mXMin) / (mXMax - mXMin) * c.width();
    }

    /** Screen y of a value, raised from the bottom by the y animation phase. */
    private float py(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - mYMin) / (mYMax - mYMin) * c.height() * mPhaseY;
    }

    /** Screen y of a value on the axes (no animation). */
    private float axisY(float v) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (v - mYMin) / (mYMax - mYMin) * c.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float[] xs = mXAxis.computeEntries(mXMin, mXMax);
            stroke(AXIS_COLOR, dp(1f), null);
            if (mXAxis.isDrawGridLinesEnabled()) {
                for (float x : xs) canvas.drawLine(px(x), c.top, px(x), c.bottom, mPaint);
            }
            float lineY = bottom ? c.bottom : c.top;
            if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(c.left, lineY, c.right, lineY, mPaint);
            if (mXAxis.isDrawLabelsEnabled()) {
                setAxisPaint(mXAxis);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float half = xLabelHeight() / 2f, off = dp(mXAxis.getYOffset());
                float y = bottom ? c.bottom + off + half : c.top - off - half;
                for (float x : xs) {
                    canvas.save();
                    canvas.translate(px(x), y);
                    canvas.rotate(mXAxis.getLabelRotationAngle());
                    canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), 0f,
                            -(fm.ascent + fm.descent) / 2f, mTextPaint);
                    canvas.restore();
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, c.left, c.left - dp(mAxisLeft.getXOffset()), Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, c.right, c.right + dp(mAxisRight.getXOffset()), Paint.Align.LEFT);

        List<ILineDataSet> sets = mData.getDataSets();
        for (ILineDataSet set : sets) drawDataSet(canvas, set);
        if (mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() >= sets.size()) continue;
            ILineDataSet set = sets.get(h.getDataSetIndex());
            // Highlight lines use the set's own colour at 1 dp, while the library draws them with
            // the set's highlight colour and highlight line width.
            stroke(set.getColor(), dp(1f), set.getDashPathEffectHighlight());
            canvas.drawLine(px(h.getX()), c.top, px(h.getX()), c.bottom, mPaint);
            canvas.drawLine(c.left, py(h.getY()), c.right, py(h.getY()), mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float lineX, float labelX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        RectF c = mViewPortHandler.getContentRect();
        float[] values = axis.computeEntries(mYMin, mYMax);
        stroke(AXIS_COLOR, dp(1f), null);
        if (axis.isDrawGridLinesEnabled()) {
            for (float v : values) canvas.drawLine(c.left, axisY(v), c.right, axisY(v), mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(lineX, c.top, lineX, c.bottom, mPaint);
        if (axis.isDrawZeroLineEnabled() && mYMin < 0f && mYMax > 0f) {
            canvas.drawLine(c.left, axisY(0f), c.right, axisY(0f), mPaint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        setAxisPaint(axis);
        mTextPaint.setTextAlign(align);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (float v : values) {
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), labelX,
                    axisY(v) - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) return;
        int n = (int) Math.floor((count - 1) * mPhaseX) + 1;
        float[] xs = new float[n], ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = px(set.getEntryForIndex(i).getX());
            ys[i] = py(set.getEntryForIndex(i).getY());
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        // The set's cubic intensity is not read: 0.2 is fixed here, which is the library's
        // default, whereas the library lets each set change it.
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        for (int i = 1; i < n; i++) {
            if (!cubic) {
                line.lineTo(xs[i], ys[i]);
                continue;
            }
            int pp = Math.max(i - 2, 0), nx = Math.min(i + 1, n - 1);
            float k = 0.2f;
            line.cubicTo(xs[i - 1] + (xs[i] - xs[pp]) * k, ys[i - 1] + (ys[i] - ys[pp]) * k,
                    xs[i] - (xs[nx] - xs[i - 1]) * k, ys[i] - (ys[nx] - ys[i - 1]) * k, xs[i], ys[i]);
        }
        RectF c = mViewPortHandler.getContentRect();
        if (set.isDrawFilledEnabled() && n > 1) {
            Path fill = new Path(line);
            fill.lineTo(xs[n - 1], c.bottom);
            fill.lineTo(xs[0], c.bottom);
            fill.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                canvas.save();
                canvas.clipPath(fill);
                d.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                d.draw(canvas);
                canvas.restore();
            } else {
                fill(set.getFillColor());
                // Fill alpha is fixed at 85, the library's default; the library takes it from the
                // set's fill alpha instead.
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }
        stroke(set.getColor(), dp(set.getLineWidth()), set.getDashPathEffect());
        canvas.drawPath(line, mPaint);

        float r = dp(set.getCircleRadius());
        fill(set.getCircleColor());
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTypeface(set.getValueTypeface());
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Circles are drawn whenever the radius is positive, and a value label is drawn for every
        // entry, with no check of the set's draw-circles or draw-values flags, both of which the
        // library honours.
        for (int i = 0; i < n; i++) {
            if (r > 0f) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], r, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white here; the library uses the set's circle hole
                    // colour, which is white by default.
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], r / 2f, mPaint);
                }
            }
            String label = set.getValueFormatter().getPointLabel(set.getEntryForIndex(i));
            canvas.drawText(label, xs[i], ys[i] - r - dp(4f), mTextPaint);
        }
    }

    /** The entry nearest to the tap, over all data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // This picks the entry nearest in two dimensions over every point, whereas the library
        // first narrows to the entries at the x value closest to the touch and then takes the
        // nearest of those by pixel distance.
        Highlight best = null;
        double bestDist = Double.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
                Entry e = sets.get(s).getEntryForIndex(i);
                double d = Math.hypot(px(e.getX()) - x, py(e.getY()) - y);
                if (d < bestDist) {
                    bestDist = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
