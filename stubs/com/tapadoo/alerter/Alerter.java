// Stand-in for Alerter (com.tapadoo.android:alerter:7.2.4), not served by any registry here: only the members this app calls.
package com.tapadoo.alerter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A banner (layout alerter_alert_view) that slides down over the top of an activity's window, hides
 * itself after a few seconds and, when enabled, can be swiped away sideways. A new banner replaces the
 * one showing.
 */
public final class Alerter {
    private static final long DURATION = 3000;
    private static final long ANIMATION = 300;
    private static final String TAG = "com.tapadoo.alerter";

    private final Activity mActivity;
    private CharSequence mTitle;
    private CharSequence mText;
    private Integer mBackgroundColor;
    private Integer mProgressColor;
    private int mContentGravity = Gravity.START;
    private boolean mSwipeToDismiss;

    private Alerter(Activity activity) {
        mActivity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleId) {
        mTitle = mActivity.getString(titleId);
        return this;
    }

    public Alerter setText(CharSequence text) {
        mText = text;
        return this;
    }

    public Alerter setProgressColorRes(int colorRes) {
        mProgressColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        mBackgroundColor = color;
        return this;
    }

    public Alerter setContentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        mSwipeToDismiss = true;
        return this;
    }

    /**
     * Here show returns nothing, unlike the library, whose show returns the Alert view it adds to
     * the window.
     */
    public void show() {
        final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        View old = decor.findViewWithTag(TAG);
        if (old != null) decor.removeView(old);
        final View banner = LayoutInflater.from(mActivity).inflate(R.layout.alerter_alert_view, decor, false);
        banner.setTag(TAG);
        View background = banner.findViewById(R.id.llAlertBackground);
        if (mBackgroundColor != null) background.setBackgroundColor(mBackgroundColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets insets = decor.getRootWindowInsets();
            if (insets != null) background.setPadding(background.getPaddingLeft(),
                    background.getPaddingTop() + insets.getSystemWindowInsetTop(),
                    background.getPaddingRight(), background.getPaddingBottom());
        }
        showText(banner.findViewById(R.id.tvTitle), mTitle);
        showText(banner.findViewById(R.id.tvText), mText);
        if (mProgressColor != null) {
            ProgressBar progress = banner.findViewById(R.id.pbProgress);
            progress.setIndeterminateTintList(ColorStateList.valueOf(mProgressColor));
            progress.setProgressTintList(ColorStateList.valueOf(mProgressColor));
        }
        if (mSwipeToDismiss) background.setOnTouchListener(new SwipeToDismiss(banner, decor));
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                banner.getViewTreeObserver().removeOnPreDrawListener(this);
                banner.setTranslationY(-banner.getHeight());
                banner.animate().translationY(0).setDuration(ANIMATION);
                return true;
            }
        });
        banner.postDelayed(() -> {
            if (banner.getParent() == decor) banner.animate().translationY(-banner.getHeight())
                    .setDuration(ANIMATION).withEndAction(() -> decor.removeView(banner));
        }, DURATION);
    }

    private void showText(TextView view, CharSequence text) {
        if (text == null) return;
        view.setText(text);
        view.setGravity(mContentGravity);
        view.setVisibility(View.VISIBLE);
    }

    /** Drags the banner sideways; let go past a third of its width it flies out and is removed. */
    private static final class SwipeToDismiss implements View.OnTouchListener {
        private final View mBanner;
        private final ViewGroup mParent;
        private float mDownX;

        SwipeToDismiss(View banner, ViewGroup parent) {
            mBanner = banner;
            mParent = parent;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float width = mBanner.getWidth();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownX;
                    mBanner.setTranslationX(dx);
                    mBanner.setAlpha(Math.max(0, 1 - Math.abs(dx) / width));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float moved = mBanner.getTranslationX();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(moved) > width / 3) {
                        mBanner.animate().translationX(Math.signum(moved) * width).alpha(0).setDuration(ANIMATION)
                                .withEndAction(() -> mParent.removeView(mBanner));
                    } else {
                        mBanner.animate().translationX(0).alpha(1).setDuration(ANIMATION);
                    }
                    break;
            }
            return true;
        }
    }
}
