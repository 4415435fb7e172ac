/*
 * Lays out children left to right and wraps to a new row when the next child, with its horizontal
 * margins, would pass the available width. onMeasure sizes the view from the widest row and the
 * summed row heights. onLayout repeats the same row split over the measured sizes, stores it in
 * rows and rowHeights, and then places each child. Both passes cast every child's params to
 * MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt from scratch on every layout pass. Each inner list holds one row in child order, and
     * rowHeights holds that row's height at the same index.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Margin params are required because onMeasure and onLayout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        int width = getWidth();
        List<View> rowContentView = new ArrayList<>();
        int childWidthSum = 0;
        int childHeightSum = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View cView = getChildAt(i);
            MarginLayoutParams mLayoutParams = (MarginLayoutParams) cView.getLayoutParams();
            int cWidth = cView.getMeasuredWidth();
            int cHeight = cView.getMeasuredHeight();
            // With width 300 and children 120, 120 and 100 wide including margins, the sums 120
            // and 240 fit, while 340 starts a second row for the third child. A first child wider
            // than the whole width leaves an empty row of height 0 ahead of it.
            if (cWidth + mLayoutParams.leftMargin + mLayoutParams.rightMargin + childWidthSum > width) {
                rowHeights.add(childHeightSum);
                rows.add(rowContentView);
                rowContentView = new ArrayList<>();
                childWidthSum = 0;
                childHeightSum = 0;
            }
            childWidthSum += (cWidth + mLayoutParams.leftMargin + mLayoutParams.rightMargin);
            childHeightSum = Math.max(childHeightSum, cHeight + mLayoutParams.topMargin + mLayoutParams.bottomMargin);
            rowContentView.add(cView);
        }
        // The last row is never closed inside the loop, so it is added here; with no children this
        // adds one empty row of height 0.
        rowHeights.add(childHeightSum);
        rows.add(rowContentView);
        int rCount = rows.size();
        int rowSum = 0;
        // Rows are placed top to bottom, each starting at the summed heights of the rows above it.
        // Positions are relative to this view's top-left corner, with no padding offset.
        for (int i = 0; i < rCount; i++) {
            rowContentView = rows.get(i);
            childHeightSum = rowHeights.get(i);
            childWidthSum = 0;
            for (int j = 0; j < rowContentView.size(); j++) {
                View view = rowContentView.get(j);
                // Gone children still count in the row split above but are skipped here, so they
                // take no horizontal space in their row.
                if (view.getVisibility() != GONE) {
                    MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) view.getLayoutParams();
                    int lc = childWidthSum + marginLayoutParams2.leftMargin;
                    int tc = rowSum + marginLayoutParams2.topMargin;
                    int rc = lc + view.getMeasuredWidth();
                    int bc = tc + view.getMeasuredHeight();
                    view.layout(lc, tc, rc, bc);
                    childWidthSum += view.getMeasuredWidth() + marginLayoutParams2.rightMargin + marginLayoutParams2.leftMargin;
                }
            }
            rowSum += childHeightSum;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec) ;
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec) ;
        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int cCount = getChildCount();
        int childWidthSum = 0;
        int childHeightSum = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childHeight = childView.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            // Same wrap rule as onLayout: the closed row's width feeds the widest-row maximum, and
            // its height adds to the running total.
            if (lineWidth + childWidth > selfWidth) {
                childWidthSum = Math.max(childWidthSum, Math.max(lineWidth, childWidth));
                lineWidth = childWidth;
                childHeightSum += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The final row is closed here because no later child would wrap it.
            if (i == cCount - 1) {
                childWidthSum = Math.max(childWidthSum, lineWidth);
                childHeightSum += lineHeight;
            }
        }
        selfWidth = (selfWidthMode == MeasureSpec.EXACTLY ? selfWidth : childWidthSum);
         // Outside EXACTLY mode the size comes from the content; in both modes 35 pixels are added
         // to the height.
         selfHeight=selfHeightMode==MeasureSpec.EXACTLY? selfHeight+35:childHeightSum+35;
        setMeasuredDimension(selfWidth, selfHeight);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

}
