// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator:1.7.0), not served by any registry here: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of titles from the adapter, with the adapter's indicator drawn behind them. In adjust mode the
 * titles share the width by getTitleWeight; otherwise they keep their own width and the strip scrolls to
 * keep the current title centred (leftPadding / rightPadding are the strip's ends, so that the first and
 * last titles can reach the centre).
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mSkimOver;
    private int mLeftPadding;
    private int mRightPadding;

    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private HorizontalScrollView mScrollView;
    private final List<Rect> mTitleBounds = new ArrayList<>();
    private int mSelected;
    private int mLastSelected;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private int mScrollEvents;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (getParent() != null) notifyDataSetChanged();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** When false, a jump over several pages changes only the old and the new title, not those in between. */
    public boolean isSkimOver() {
        return mSkimOver;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        mTitleBounds.clear();
        mIndicator = null;
        mScrollView = null;
        if (mAdapter == null) return;
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator != null) content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleContainer = new LinearLayout(context);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            mTitleContainer.addView(title, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, mAdapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdjustMode) {
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            mTitleBounds.clear();
            for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
                View c = mTitleContainer.getChildAt(i);
                mTitleBounds.add(new Rect(c.getLeft(), c.getTop(), c.getRight(), c.getBottom()));
            }
            // Here the indicator gets plain Rect bounds for each title. In MagicIndicator it gets
            // PositionData instead, which also carries the bounds of each title's content.
            if (mIndicator != null) mIndicator.onPositionDataProvide(mTitleBounds);
            onPageScrolled(mSelected, 0, 0);
        });
        onPageScrolled(mSelected, 0, 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollEvents++;
        if (mTitleContainer == null) return;
        int count = mTitleContainer.getChildCount();
        boolean jump = !mSkimOver && mScrollState == ViewPager.SCROLL_STATE_SETTLING && Math.abs(mSelected - mLastSelected) > 1;
        float progress = jump ? Math.max(0, Math.min(1, (position + positionOffset - mLastSelected) / (mSelected - mLastSelected))) : 0;
        int entering = jump ? mSelected : position + 1;
        boolean leftToRight = centerX(Math.min(position + 1, count - 1)) >= centerX(position);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            float selected; // 1 = fully selected
            if (jump) selected = i == mSelected ? progress : i == mLastSelected ? 1 - progress : 0;
            else selected = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            if (i == entering) title.onEnter(i, count, selected, leftToRight);
            else title.onLeave(i, count, 1 - selected, leftToRight);
        }
        // The indicator only hears about scrolling in this stub. In MagicIndicator the navigator
        // also passes page selection and scroll-state changes on to the indicator.
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (mScrollView != null && !mTitleBounds.isEmpty()) {
            float x = centerX(position) + (centerX(Math.min(position + 1, count - 1)) - centerX(position)) * positionOffset;
            mScrollView.scrollTo((int) (x - mScrollView.getWidth() / 2f), 0);
        }
    }

    public void onPageSelected(int position) {
        mLastSelected = mSelected;
        mSelected = position;
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mLastSelected = position;
            onPageScrolled(position, 0, 0);
        } else {
            // A settling pager normally reports its scrolling; if none comes, show the selection anyway.
            final int events = mScrollEvents;
            postDelayed(() -> {
                if (mScrollEvents == events && mSelected == position) onPageScrolled(position, 0, 0);
            }, 300);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) mLastSelected = mSelected;
    }

    private float centerX(int index) {
        if (index < 0 || index >= mTitleBounds.size()) return 0;
        return mTitleBounds.get(index).exactCenterX();
    }
}
