/*
 * onMeasure and onLayout both get the cell size from cellSize, so children are measured and placed
 * at the same square size. Slots follow the count of visible children rather than the child index,
 * so GONE children leave no hole. The gap is fixed once at 4dp.
 */
package com.welvevan.yeyan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 九宫格：lays out its children (the pictures of a post, up to nine) as square cells in rows of
 * three, with a small gap between cells.
 */
public class NineGridTestLayout extends ViewGroup {

    public static final int COLUMNS = 3;
    public int gap;

    public NineGridTestLayout(Context context) {
        super(context);
        initGap();
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGap();
    }

    public NineGridTestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGap();
    }

    public final void initGap() {
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public final int visibleCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    public final int cellSize(int width) {
        // With width 300, no padding and gap 8: (300 - 16) / 3 = 94, and integer division can
        // leave up to 2px unused at the right.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec size is used whatever its mode, so an UNSPECIFIED width of 0 gives cells of 0.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(cellSpec, cellSpec);
            }
        }
        int count = visibleCount();
        // Rounds up, so 4 visible children need 2 rows and a height of 2 cells plus one gap.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        // With no visible children only the padding remains.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(getWidth());
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The remainder picks the column and the quotient the row; the fourth visible child
            // (index 3) starts row 1 at column 0.
            int left = getPaddingLeft() + (index % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (index / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
            index++;
        }
    }
}
