// Stand-in for AnimCheckBox (com.github.lguipeng:AnimCheckBox:1.0.1), not served by any registry here: only the members this app calls.
package com.github.lguipeng.library.animcheckbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A round check box: a tap toggles it, filling the circle and drawing the tick (or undoing both) with a
 * short animation, and tells the listener. setChecked changes the state at once without telling it.
 */
public class AnimCheckBox extends View {
    public interface OnCheckedChangeListener {
        void onChange(AnimCheckBox view, boolean checked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private final Path mTickPart = new Path();
    private final float mStroke;
    private final int mColor;
    private boolean mChecked;
    private float mProgress; // 0 = unchecked look, 1 = checked look
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public AnimCheckBox(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are not read in this stub: the stroke is always 2 dp and the colour is
     * the theme's accent, or grey without one. The library instead takes its stroke width and
     * colours from the layout.
     */
    public AnimCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStroke = 2 * getResources().getDisplayMetrics().density;
        TypedValue accent = new TypedValue();
        mColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : Color.GRAY;
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        setOnClickListener(v -> {
            mChecked = !mChecked;
            animateTo(mChecked ? 1 : 0);
            if (mListener != null) mListener.onChange(this, mChecked);
        });
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * This stub changes the look at once, with no animation. The library's one-argument setChecked
     * animates the change by default.
     */
    public void setChecked(boolean checked) {
        if (mAnimator != null) mAnimator.cancel();
        mChecked = checked;
        mProgress = checked ? 1 : 0;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    private void animateTo(float target) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mProgress, target).setDuration(300);
        mAnimator.addUpdateListener(a -> {
            mProgress = (Float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mStroke;
        if (r <= 0) return;
        mPaint.setColor(mColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStroke);
        canvas.drawCircle(cx, cy, r, mPaint);
        if (mProgress <= 0) return;
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r * mProgress, mPaint);
        mTick.reset();
        mTick.moveTo(cx - r * 0.45f, cy);
        mTick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
        mTick.lineTo(cx + r * 0.45f, cy - r * 0.3f);
        PathMeasure measure = new PathMeasure(mTick, false);
        mTickPart.reset();
        measure.getSegment(0, measure.getLength() * mProgress, mTickPart, true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(mTickPart, mPaint);
    }
}
