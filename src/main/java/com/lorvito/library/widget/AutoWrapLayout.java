package com.lorvito.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: children are placed left to right and wrap to a new line when the row is full.
 * With the row limit on (the default) only the first {@link #MAX_LIMITED_ROWS} rows are shown.
 */
public class AutoWrapLayout extends ViewGroup {

    public static final int MAX_LIMITED_ROWS = 2;

    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * Whether at most MAX_LIMITED_ROWS rows are shown.
     */
    public boolean openRowsLimit = true;
    /**
     * Rows of content at the last measure (all rows, shown or not).
     */
    public int lineCount;

    public AutoWrapLayout(Context context) {
        this(context, null);
    }

    public AutoWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (8 * density);
        verticalSpacing = (int) (8 * density);
    }

    /**
     * true shows at most MAX_LIMITED_ROWS rows, false all rows.
     */
    public void setOpenRowsLimit(boolean openRowsLimit) {
        this.openRowsLimit = openRowsLimit;
        requestLayout();
    }

    public int getLineCount() {
        return lineCount;
    }

    /**
     * True when the row limit is on and rows are hidden, i.e. there is something to expand.
     */
    public boolean hasExpend() {
        return openRowsLimit && lineCount > MAX_LIMITED_ROWS;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int lines = 0;
        // height of the rows that are shown
        int shownHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lines == 0) {
                lines = 1;
            }
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                height += lineHeight + verticalSpacing;
                if (lines == MAX_LIMITED_ROWS) {
                    shownHeight = height - verticalSpacing;
                }
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
                lines++;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        height += lineHeight;
        lineCount = lines;
        if (openRowsLimit && lines > MAX_LIMITED_ROWS) {
            height = shownHeight;
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(measuredWidth, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
                line++;
            }
            if (openRowsLimit && line > MAX_LIMITED_ROWS) {
                // rows past the limit are hidden
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
