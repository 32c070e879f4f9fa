// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart:v3.1.0), not served by any registry here:
// only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * A pie (a donut while the hole is on): slices clockwise from rotationAngle, each sweep grown by the
 * y animation phase; a transparent ring round the hole; value labels (percent of the total when
 * percent values are on) with the entry label under them; a legend of the slices. Dragging turns it
 * (and it keeps turning, slowed by the friction coefficient); a tap selects a slice and shifts it out.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mDrawCenterText = true, mRotationEnabled = true;
    private int mHoleColor = Color.WHITE, mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mRotationAngle = 270f, mFriction = 0.9f;
    private Typeface mCenterTextTypeface, mEntryLabelTypeface;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private float mCx, mCy, mRadius;
    private float mTouchStartAngle, mLastAngle, mVelocity;
    private long mLastTime;

    private final Runnable mSpin = new Runnable() {
        @Override
        public void run() {
            long now = AnimationUtils.currentAnimationTimeMillis();
            mVelocity *= mFriction;
            setRotationAngle(mRotationAngle + mVelocity * (now - mLastTime));
            mLastTime = now;
            if (Math.abs(mVelocity) >= 0.001f) postOnAnimation(this);
        }
    };

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Values shown as shares of the total, in percent. */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }

    /** How much spin is kept from frame to frame after a drag, 0..0.999 (0 stops at once). */
    public float getDragDecelerationFrictionCoef() { return mFriction; }
    public void setDragDecelerationFrictionCoef(float coef) { mFriction = Math.max(0f, Math.min(0.999f, coef)); }
    public Typeface getCenterTextTypeface() { return mCenterTextTypeface; }
    public void setCenterTextTypeface(Typeface tf) { mCenterTextTypeface = tf; }
    /**
     * setDrawCenterText and setCenterTextTypeface only store their values: this stub never draws
     * centre text, while the library draws the text given through setCenterText inside the hole.
     */
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setHoleColor(int color) { mHoleColor = color; }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }

    /** In percent of the radius. */
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() { return mRotationAngle; }

    public void setRotationAngle(float angle) {
        mRotationAngle = (angle % 360f + 360f) % 360f;
        invalidate();
    }

    public boolean isRotationEnabled() { return mRotationEnabled; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }
    public void setEntryLabelTypeface(Typeface tf) { mEntryLabelTypeface = tf; }

    /** In dp. */
    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; }

    private IPieDataSet set() {
        List<IPieDataSet> sets = mData.getDataSets();
        return sets.isEmpty() ? null : sets.get(0);
    }

    private float total(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.max(0f, set.getEntryForIndex(i).getY());
        return sum;
    }

    @Override
    protected void collectLegendItems(List<LegendItem> items) {
        IPieDataSet set = set();
        if (set == null) return;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            items.add(new LegendItem(e.getLabel(), set.getColor(i), set.getFormSize(), -1f, null));
        }
    }

    @Override
    protected void calculateOffsets(RectF off) {
        float pad = dp(5f);
        off.set(off.left + pad, off.top + pad, off.right + pad, off.bottom + pad);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = set();
        float total = set == null ? 0f : total(set);
        if (total <= 0f) return;
        RectF c = mViewPortHandler.getContentRect();
        mCx = c.centerX();
        mCy = c.centerY();
        mRadius = Math.max(0f, Math.min(c.width(), c.height()) / 2f - dp(set.getSelectionShift()));
        float holeR = mDrawHole ? mRadius * mHoleRadius / 100f : 0f;
        float space = set.getEntryCount() > 1 ? dp(set.getSliceSpace()) : 0f;
        int n = set.getEntryCount();
        float[] mid = new float[n], sweep = new float[n];
        float angle = mRotationAngle;
        fill(Color.BLACK);
        for (int i = 0; i < n; i++) {
            sweep[i] = Math.max(0f, set.getEntryForIndex(i).getY()) / total * 360f * mPhaseY;
            mid[i] = angle + sweep[i] / 2f;
            if (sweep[i] > 0f) {
                float shift = isHighlighted(i, 0) ? dp(set.getSelectionShift()) : 0f;
                double m = Math.toRadians(mid[i]);
                mPaint.setColor(set.getColor(i));
                canvas.drawPath(slice(mCx + (float) Math.cos(m) * shift, mCy + (float) Math.sin(m) * shift,
                        holeR, angle, sweep[i], space), mPaint);
            }
            angle += sweep[i];
        }
        if (mDrawHole) {
            float ringR = mRadius * mTransparentCircleRadius / 100f;
            if (ringR > holeR) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(mCx, mCy, ringR, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCx, mCy, holeR, mPaint);
        }
        drawLabels(canvas, set, total, holeR, mid, sweep);
    }

    /** A ring segment (a wedge without hole), narrowed on both sides by half the slice space. */
    private Path slice(float cx, float cy, float holeR, float start, float sweep, float space) {
        Path p = new Path();
        if (sweep >= 359.99f) {
            p.addCircle(cx, cy, mRadius, Path.Direction.CW);
            if (holeR > 0f) p.addCircle(cx, cy, holeR, Path.Direction.CCW);
            return p;
        }
        float gapOut = (float) Math.toDegrees(space / Math.max(mRadius, 1f));
        p.arcTo(new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius),
                start + gapOut / 2f, Math.max(0f, sweep - gapOut));
        if (holeR > 0f) {
            float gapIn = (float) Math.min(sweep, Math.toDegrees(space / holeR));
            p.arcTo(new RectF(cx - holeR, cy - holeR, cx + holeR, cy + holeR),
                    start + sweep - gapIn / 2f, -(sweep - gapIn));
        } else {
            p.lineTo(cx, cy);
        }
        p.close();
        return p;
    }

    private void drawLabels(Canvas canvas, IPieDataSet set, float total, float holeR, float[] mid, float[] sweep) {
        float labelR = holeR > 0f ? (mRadius + holeR) / 2f : mRadius * 0.65f;
        Paint entryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        entryPaint.setColor(mEntryLabelColor);
        entryPaint.setTypeface(mEntryLabelTypeface);
        entryPaint.setTextSize(dp(mEntryLabelTextSize));
        entryPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTypeface(set.getValueTypeface());
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float lineHeight = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent;
        for (int i = 0; i < mid.length; i++) {
            if (sweep[i] <= 0f) continue;
            PieEntry e = set.getEntryForIndex(i);
            double m = Math.toRadians(mid[i]);
            float shift = isHighlighted(i, 0) ? dp(set.getSelectionShift()) : 0f;
            float x = mCx + (float) Math.cos(m) * (labelR + shift), y = mCy + (float) Math.sin(m) * (labelR + shift);
            float value = mUsePercentValues ? e.getY() / total * 100f : e.getY();
            canvas.drawText(set.getValueFormatter().getPieLabel(value, e), x, y, mTextPaint);
            // Values and entry labels are drawn without checking the set's draw-values flag or the
            // chart's entry-label setting, both of which the library honours.
            if (e.getLabel() != null) canvas.drawText(e.getLabel(), x, y + lineHeight, entryPaint);
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                MPPointF o = set.getIconsOffset();
                int ix = (int) (x + dp(o.x)), iy = (int) (y + dp(o.y));
                int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                icon.setBounds(ix - w, iy - h, ix + w, iy + h);
                icon.draw(canvas);
            }
        }
    }

    private float angleAt(float x, float y) { return (float) Math.toDegrees(Math.atan2(y - mCy, x - mCx)); }

    /** The slice under the tap; the hole and the outside select nothing. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = set();
        float total = set == null ? 0f : total(set);
        double dist = Math.hypot(x - mCx, y - mCy);
        // A tap inside the hole returns null here; the library's tap handling rejects only taps
        // beyond the radius, so there a tap in the hole selects the slice at that angle.
        if (total <= 0f || dist > mRadius || dist < (mDrawHole ? mRadius * mHoleRadius / 100f : 0f)) return null;
        float rel = ((angleAt(x, y) - mRotationAngle) % 360f + 360f) % 360f, angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += Math.max(0f, set.getEntryForIndex(i).getY()) / total * 360f * mPhaseY;
            if (rel < angle) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mRotationEnabled && mData != null) {
            float a = angleAt(e.getX(), e.getY());
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    removeCallbacks(mSpin);
                    mTouchStartAngle = a - mRotationAngle;
                    mLastAngle = a;
                    mLastTime = e.getEventTime();
                    mVelocity = 0f;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    float delta = ((a - mLastAngle) % 360f + 540f) % 360f - 180f;
                    mVelocity = delta / Math.max(1L, e.getEventTime() - mLastTime);
                    mLastAngle = a;
                    mLastTime = e.getEventTime();
                    setRotationAngle(a - mTouchStartAngle);
                    break;
                case MotionEvent.ACTION_UP:
                    if (Math.abs(mVelocity) > 0.01f && mFriction > 0f) {
                        mLastTime = AnimationUtils.currentAnimationTimeMillis();
                        postOnAnimation(mSpin);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }
}
