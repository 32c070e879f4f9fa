// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.7.0), not served by any registry here: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Two dots under the titles joined by a bezier neck: while the pager scrolls, one dot runs ahead and
 * grows, the other follows and shrinks, and the colour blends from one page's colour to the next.
 */
public class BezierPagerIndicator extends View implements IPagerIndicator {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final Interpolator mAccelerate = new AccelerateInterpolator();
    private final Interpolator mDecelerate = new DecelerateInterpolator();
    private final float mMaxRadius;
    private final float mMinRadius;
    private final float mYOffset;
    private List<Integer> mColors = new ArrayList<>();
    private List<Rect> mTitleBounds = new ArrayList<>();
    private float mTrailX, mTrailRadius, mLeadX, mLeadRadius;

    public BezierPagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mMaxRadius = UIUtil.dip2px(context, 3.5);
        mMinRadius = UIUtil.dip2px(context, 2);
        mYOffset = UIUtil.dip2px(context, 1.5);
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = new ArrayList<>(titleBounds);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleBounds.isEmpty()) return;
        int last = mTitleBounds.size() - 1;
        // Indices past the last title are clamped to the last title's centre here, so at the final
        // page both dots share one spot. The library instead extrapolates an imitated position
        // beyond the strip's end.
        float from = mTitleBounds.get(Math.min(position, last)).exactCenterX();
        float to = mTitleBounds.get(Math.min(position + 1, last)).exactCenterX();
        if (!mColors.isEmpty()) {
            // The library takes Math.abs of the position before the modulo. Here a negative
            // position gives a negative index, and get throws.
            int c1 = mColors.get(position % mColors.size());
            int c2 = mColors.get((position + 1) % mColors.size());
            mPaint.setColor((Integer) EVALUATOR.evaluate(positionOffset, c1, c2));
        }
        float accelerated = mAccelerate.getInterpolation(positionOffset);
        float decelerated = mDecelerate.getInterpolation(positionOffset);
        mTrailX = from + (to - from) * accelerated;
        mTrailRadius = mMaxRadius + (mMinRadius - mMaxRadius) * decelerated;
        mLeadX = from + (to - from) * decelerated;
        mLeadRadius = mMinRadius + (mMaxRadius - mMinRadius) * accelerated;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleBounds.isEmpty()) return;
        float y = getHeight() - mYOffset - mMaxRadius;
        canvas.drawCircle(mTrailX, y, mTrailRadius, mPaint);
        canvas.drawCircle(mLeadX, y, mLeadRadius, mPaint);
        float midX = (mTrailX + mLeadX) / 2;
        mPath.reset();
        mPath.moveTo(mLeadX, y - mLeadRadius);
        mPath.quadTo(midX, y, mTrailX, y - mTrailRadius);
        mPath.lineTo(mTrailX, y + mTrailRadius);
        mPath.quadTo(midX, y, mLeadX, y + mLeadRadius);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
