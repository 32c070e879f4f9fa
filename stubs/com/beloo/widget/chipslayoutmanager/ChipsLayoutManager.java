// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager:0.3.7), not served by any registry here: only the members this app calls.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in rows ("chips"), from the start edge: right to left when the RecyclerView is RTL.
 * A row ends when the next item does not fit or holds maxViewsInRow items. Inside a row each item sits
 * at the top, centre or bottom by its gravity (the resolver's vertical part, else childGravity). The
 * row strategy spreads a row's free width: 1 keeps the items packed at the start, 2 widens the items to
 * fill the row, 4 spreads the free space evenly around them, 5 centres them; the last row gets the
 * strategy only withLastRow(true). The list scrolls vertically when scrolling is enabled.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    private static final int STRATEGY_FILL_VIEW = 2, STRATEGY_FILL_SPACE = 4, STRATEGY_CENTER = 5;

    private int mChildGravity = Gravity.TOP;
    private boolean mScrollingEnabled = true;
    private int mMaxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver mGravityResolver;
    private int mRowStrategy = 1;
    private boolean mWithLastRow;

    private final List<Rect> mBounds = new ArrayList<>(); // per position, in content coordinates
    private int mContentHeight;
    private int mScroll;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            mChildGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            mScrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            mMaxViewsInRow = max;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            mGravityResolver = resolver;
            return this;
        }

        /** Only HORIZONTAL (rows) is laid out. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            mRowStrategy = strategy;
            return this;
        }

        public Builder withLastRow(boolean withLastRow) {
            mWithLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollingEnabled;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        mBounds.clear();
        int count = state.getItemCount();
        int avail = getWidth() - getPaddingLeft() - getPaddingRight();
        int[] widths = new int[count], heights = new int[count];
        for (int i = 0; i < count; i++) {
            View v = recycler.getViewForPosition(i);
            measureChildWithMargins(v, 0, 0);
            widths[i] = outerWidth(v);
            heights[i] = outerHeight(v);
            recycler.recycleView(v);
        }
        int top = 0;
        for (int start = 0; start < count; ) {
            int end = start, used = 0, rowHeight = 0;
            while (end < count && end - start < mMaxViewsInRow && (end == start || used + widths[end] <= avail)) {
                used += widths[end];
                rowHeight = Math.max(rowHeight, heights[end]);
                end++;
            }
            int strategy = end < count || mWithLastRow ? mRowStrategy : 1;
            int n = end - start, free = Math.max(0, avail - used);
            float x = strategy == STRATEGY_CENTER ? free / 2f : strategy == STRATEGY_FILL_SPACE ? free / (n + 1f) : 0;
            for (int i = start; i < end; i++) {
                int w = widths[i] + (strategy == STRATEGY_FILL_VIEW ? free / n : 0);
                int gravity = mGravityResolver != null ? mGravityResolver.getItemGravity(i) : mChildGravity;
                if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) gravity = mChildGravity;
                int slack = rowHeight - heights[i];
                int y = top + ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? slack
                        : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL ? slack / 2 : 0);
                int left = Math.round(x);
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) left = avail - left - w;
                mBounds.add(new Rect(getPaddingLeft() + left, getPaddingTop() + y, getPaddingLeft() + left + w, getPaddingTop() + y + heights[i]));
                x += w + (strategy == STRATEGY_FILL_SPACE ? free / (n + 1f) : 0);
            }
            top += rowHeight;
            start = end;
        }
        mContentHeight = top + getPaddingTop() + getPaddingBottom();
        mScroll = Math.max(0, Math.min(mScroll, mContentHeight - getHeight()));
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mScroll + dy, mContentHeight - getHeight()));
        int moved = target - mScroll;
        mScroll = target;
        fill(recycler);
        return moved;
    }

    /** Attaches the items that show in the current window (all of them while the height is unbounded). */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        boolean all = getHeightMode() == View.MeasureSpec.UNSPECIFIED;
        for (int i = 0; i < mBounds.size(); i++) {
            Rect r = mBounds.get(i);
            if (!all && (r.bottom <= mScroll || r.top >= mScroll + getHeight())) continue;
            View v = recycler.getViewForPosition(i);
            addView(v);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            Rect decor = new Rect();
            calculateItemDecorationsForChild(v, decor);
            int innerWidth = r.width() - lp.leftMargin - lp.rightMargin - decor.left - decor.right;
            v.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, innerWidth), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, r.height() - lp.topMargin - lp.bottomMargin - decor.top - decor.bottom), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(v, r.left, r.top - mScroll, r.right, r.bottom - mScroll);
        }
        for (RecyclerView.ViewHolder unused : new ArrayList<>(recycler.getScrapList())) recycler.recycleView(unused.itemView);
    }

    private int outerWidth(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
    }
}
