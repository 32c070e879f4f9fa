// Stand-in for MorphingButton (com.github.dmytrodanylyk.android-morphing-button:library:1.0.0), not served by any registry here: only the members this app calls.
package com.dd.morphingbutton.impl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.dd.morphingbutton.MorphingButton;

/** A morphing button that can morph into a bar showing an endless four-colour progress sweep. */
public class IndeterminateProgressButton extends MorphingButton {
    private static final int COLOR_DURATION = 800;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private int[] mColors;
    private int mCornerRadius;
    private float mPhase;
    private ValueAnimator mProgress;

    public IndeterminateProgressButton(Context context) {
        super(context);
    }

    public IndeterminateProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndeterminateProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void morph(Params params) {
        stopProgress();
        super.morph(params);
    }

    /** Morphs to a width x height bar of the given colour, then sweeps color1..color4 across it until the next morph. */
    public void morphToProgress(int color, int cornerRadius, int width, int height, int duration,
                                int progressColor1, int progressColor2, int progressColor3, int progressColor4) {
        stopProgress();
        mColors = new int[]{progressColor1, progressColor2, progressColor3, progressColor4};
        mCornerRadius = cornerRadius;
        morph(Params.create().duration(duration).cornerRadius(cornerRadius).width(width).height(height)
                .color(color).colorPressed(color), this::startProgress);
    }

    private void startProgress() {
        mProgress = ValueAnimator.ofFloat(0, mColors.length).setDuration((long) COLOR_DURATION * mColors.length);
        mProgress.setInterpolator(new LinearInterpolator());
        mProgress.setRepeatCount(ValueAnimator.INFINITE);
        mProgress.addUpdateListener(a -> {
            mPhase = (Float) a.getAnimatedValue();
            invalidate();
        });
        mProgress.start();
    }

    private void stopProgress() {
        if (mProgress != null) mProgress.cancel();
        mProgress = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress == null) {
            super.onDraw(canvas);
            return;
        }
        int w = getWidth(), h = getHeight();
        int k = (int) mPhase % mColors.length;
        float half = (mPhase - (int) mPhase) * w / 2f;
        mClip.reset();
        mClip.addRoundRect(0, 0, w, h, mCornerRadius, mCornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        canvas.drawColor(mColors[k]);
        mPaint.setColor(mColors[(k + 1) % mColors.length]);
        canvas.drawRect(w / 2f - half, 0, w / 2f + half, h, mPaint);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopProgress();
        super.onDetachedFromWindow();
    }
}
