// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view: holds the data, lays out the legend and the content area, runs the x / y animation
 * phases and turns taps into highlights. Subclasses draw the data itself.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    /** One legend line: a mark (line when lineWidth >= 0, else square; none when formSize is 0) and text. */
    protected static final class LegendItem {
        final String label;
        final int color;
        final float formSize, lineWidth;
        final DashPathEffect dash;

        LegendItem(String label, int color, float formSize, float lineWidth, DashPathEffect dash) {
            this.label = label == null ? "" : label;
            this.color = color;
            this.formSize = formSize;
            this.lineWidth = lineWidth;
            this.dash = dash;
        }
    }

    private static final TimeInterpolator LINEAR = t -> t;

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Highlight[] mIndicesToHighlight;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * getDescription only hands this object back and onDraw never draws it, whereas MPAndroidChart
     * draws an enabled description's text on the chart.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final RectF mExtra = new RectF();
    private boolean mHighlightPerTap = true;
    private ValueAnimator mAnimX, mAnimY;
    private float mDownX, mDownY;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public T getData() { return mData; }

    /** Replaces the data (null for none), drops the highlights and redraws. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void clear() { setData(null); }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtra.set(left, top, right, bottom);
    }

    /** Marks these values as selected; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public boolean isHighlightPerTapEnabled() { return mHighlightPerTap; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }

    /** Draws the data in from phase 0 to 1: along x over durationX ms and up along y over durationY ms. */
    public void animateXY(int durationX, int durationY) {
        mAnimX = animate(mAnimX, durationX, LINEAR, true);
        mAnimY = animate(mAnimY, durationY, LINEAR, false);
    }

    public void animateY(int durationY, Easing.EasingFunction easing) {
        mAnimY = animate(mAnimY, durationY, easing, false);
    }

    private ValueAnimator animate(ValueAnimator old, int duration, TimeInterpolator easing, boolean x) {
        if (old != null) old.cancel();
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.setInterpolator(easing);
        a.addUpdateListener(v -> {
            if (x) mPhaseX = (Float) v.getAnimatedValue();
            else mPhaseY = (Float) v.getAnimatedValue();
            invalidate();
        });
        if (x) mPhaseX = 0f;
        else mPhaseY = 0f;
        a.start();
        return a;
    }

    protected float dp(float value) { return value * getResources().getDisplayMetrics().density; }

    /** Sets mPaint up for lines. */
    protected void stroke(int color, float width, PathEffect effect) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        mPaint.setPathEffect(effect);
    }

    /** Sets mPaint up for areas. */
    protected void fill(int color) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setPathEffect(null);
    }

    /** Adds what the chart needs around its content (axis labels, room for a shifted slice) to off. */
    protected abstract void calculateOffsets(RectF off);

    protected abstract void collectLegendItems(List<LegendItem> items);

    protected abstract void drawChart(Canvas canvas);

    /** The value under a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing at all, whereas MPAndroidChart draws its no-data
        // text in the middle of the view.
        if (mData == null) return;
        List<LegendItem> items = new ArrayList<>();
        if (mLegend.isEnabled()) collectLegendItems(items);
        float[] size = measureLegend(items);
        RectF off = new RectF(dp(mExtra.left), dp(mExtra.top), dp(mExtra.right), dp(mExtra.bottom));
        if (!items.isEmpty() && !mLegend.isDrawInsideEnabled()) {
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT)
                    off.left += size[0] + dp(mLegend.getXOffset());
                else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT)
                    off.right += size[0] + dp(mLegend.getXOffset());
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                off.top += size[1] + dp(mLegend.getYOffset());
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                off.bottom += size[1] + dp(mLegend.getYOffset());
            }
        }
        calculateOffsets(off);
        mViewPortHandler.setOffsets(off.left, off.top, off.right, off.bottom, getWidth(), getHeight());
        drawChart(canvas);
        if (!items.isEmpty()) drawLegend(canvas, items, size);
    }

    private void setLegendPaint() {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float itemWidth(LegendItem item) {
        float form = item.formSize > 0 ? dp(item.formSize) + dp(3f) : 0f;
        return form + mTextPaint.measureText(item.label);
    }

    /** {width, height} of the legend block. */
    private float[] measureLegend(List<LegendItem> items) {
        setLegendPaint();
        float lineHeight = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float w = 0f;
        for (LegendItem item : items) {
            w = vertical ? Math.max(w, itemWidth(item)) : w + itemWidth(item);
        }
        int n = items.size();
        if (vertical) return new float[] {w, n * lineHeight + Math.max(0, n - 1) * dp(mLegend.getYEntrySpace())};
        return new float[] {w + Math.max(0, n - 1) * dp(mLegend.getXEntrySpace()), lineHeight};
    }

    private void drawLegend(Canvas canvas, List<LegendItem> items, float[] size) {
        setLegendPaint();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float xOff = dp(mLegend.getXOffset()), yOff = dp(mLegend.getYOffset());
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? xOff
                : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() - xOff - size[0] : (getWidth() - size[0]) / 2f;
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? yOff
                : mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? getHeight() - yOff - size[1] : (getHeight() - size[1]) / 2f;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        for (LegendItem item : items) {
            float cx = x, cy = y + lineHeight / 2f;
            if (item.formSize > 0) {
                float fs = dp(item.formSize);
                if (item.lineWidth >= 0) {
                    stroke(item.color, dp(item.lineWidth), item.dash);
                    canvas.drawLine(cx, cy, cx + fs, cy, mPaint);
                } else {
                    fill(item.color);
                    canvas.drawRect(cx, cy - fs / 2f, cx + fs, cy + fs / 2f, mPaint);
                }
                cx += fs + dp(3f);
            }
            canvas.drawText(item.label, cx, y - fm.ascent, mTextPaint);
            if (vertical) y += lineHeight + dp(mLegend.getYEntrySpace());
            else x += itemWidth(item) + dp(mLegend.getXEntrySpace());
        }
    }

    /**
     * Only taps are handled here (a down and up closer together than the touch slop). There is no
     * dragging, pinch zoom or rotation by touch, which MPAndroidChart's chart touch listeners
     * provide.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mData == null) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && mHighlightPerTap
                && Math.hypot(e.getX() - mDownX, e.getY() - mDownY)
                < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
            boolean same = h != null && mIndicesToHighlight != null && h.equalTo(mIndicesToHighlight[0]);
            highlightValues(h == null || same ? null : new Highlight[] {h});
        }
        return true;
    }

    protected boolean isHighlighted(float x, int dataSetIndex) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h.getX() == x && h.getDataSetIndex() == dataSetIndex) return true;
        }
        return false;
    }
}
