// Stand-in for MorphingButton (com.github.dmytrodanylyk.android-morphing-button:library:1.0.0), not served by any registry here: only the members this app calls.
package com.dd.morphingbutton;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A button that animates to a new width, height, corner radius and colours (normal and pressed), then
 * shows the target's text or a centred icon.
 */
public class MorphingButton extends Button {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private final GradientDrawable mNormal = new GradientDrawable();
    private final GradientDrawable mPressed = new GradientDrawable();
    private int mColor, mColorPressed, mCornerRadius;
    private Drawable mIcon;
    private boolean mTouchBlocked;
    private ValueAnimator mAnimator;

    public MorphingButton(Context context) {
        this(context, null);
    }

    public MorphingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MorphingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getGravity() == (Gravity.TOP | Gravity.START)) setGravity(Gravity.CENTER);
        if (getBackground() instanceof ColorDrawable) mColor = mColorPressed = ((ColorDrawable) getBackground()).getColor();
        mNormal.setColor(mColor);
        mPressed.setColor(mColorPressed);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, mPressed);
        background.addState(new int[]{}, mNormal);
        setBackground(background);
    }

    public void morph(Params params) {
        morph(params, null);
    }

    /** Morphs to params; onEnd runs when the morph is complete. */
    protected void morph(final Params params, final Runnable onEnd) {
        // A morph started while another is running cancels it here and starts from the current
        // size and colours; MorphingButton itself ignores a morph while one is in progress.
        if (mAnimator != null) mAnimator.cancel();
        setText("");
        mIcon = null;
        final int fromWidth = getWidth() > 0 ? getWidth() : params.width;
        final int fromHeight = getHeight() > 0 ? getHeight() : params.height;
        final int fromColor = mColor, fromPressed = mColorPressed, fromRadius = mCornerRadius;
        final Runnable end = () -> {
            apply(params.width, params.height, params.color, params.colorPressed, params.cornerRadius);
            if (params.text != null) setText(params.text);
            if (params.icon != 0) mIcon = getContext().getDrawable(params.icon);
            invalidate();
            if (onEnd != null) onEnd.run();
        };
        if (params.duration <= 0) {
            end.run();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0, 1).setDuration(params.duration);
        mAnimator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            apply(Math.round(fromWidth + (params.width - fromWidth) * f),
                    Math.round(fromHeight + (params.height - fromHeight) * f),
                    (Integer) EVALUATOR.evaluate(f, fromColor, params.color),
                    (Integer) EVALUATOR.evaluate(f, fromPressed, params.colorPressed),
                    Math.round(fromRadius + (params.cornerRadius - fromRadius) * f));
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) end.run();
            }
        });
        mAnimator.start();
    }

    private void apply(int width, int height, int color, int colorPressed, int cornerRadius) {
        mColor = color;
        mColorPressed = colorPressed;
        mCornerRadius = cornerRadius;
        mNormal.setColor(color);
        mNormal.setCornerRadius(cornerRadius);
        mPressed.setColor(colorPressed);
        mPressed.setCornerRadius(cornerRadius);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && (lp.width != width || lp.height != height)) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
        invalidate();
    }

    /** Ignores touches (no press, no click) until unblockTouch. */
    public void blockTouch() {
        mTouchBlocked = true;
    }

    public void unblockTouch() {
        mTouchBlocked = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchBlocked || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIcon != null) {
            int w = mIcon.getIntrinsicWidth(), h = mIcon.getIntrinsicHeight();
            int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            mIcon.setBounds(left, top, left + w, top + h);
            mIcon.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.end();
        super.onDetachedFromWindow();
    }

    /** The state to morph to. */
    public static class Params {
        private int duration, cornerRadius, width, height, color, colorPressed, icon;
        private String text;

        private Params() {
        }

        public static Params create() {
            return new Params();
        }

        public Params duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Params cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Params width(int width) {
            this.width = width;
            return this;
        }

        public Params height(int height) {
            this.height = height;
            return this;
        }

        public Params color(int color) {
            this.color = color;
            return this;
        }

        public Params colorPressed(int colorPressed) {
            this.colorPressed = colorPressed;
            return this;
        }

        public Params text(String text) {
            this.text = text;
            return this;
        }

        public Params icon(int icon) {
            this.icon = icon;
            return this;
        }
    }
}
