/*
 * Lets a linear list size itself to its content: after the normal measure pass, it measures every
 * item and sums their widths for a horizontal list, or their heights for a vertical one, using the
 * first item's width as the width. measureItem writes each result into the shared measuredSize
 * array, and onMeasure reads it right after every call. A dimension whose spec is EXACTLY keeps
 * the size it was given.
 */
package com.welvevan.yeyan.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

public class MyLinearLayoutManager extends LinearLayoutManager {
    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Static, so every instance shares it; if measureItem throws, the array keeps the previous
     * item's values and onMeasure adds those again.
     */
    public static int[] measuredSize = new int[2];

    /**
     * Takes the view for the position from the recycler, subtracts padding when building the child
     * specs, and adds margins to the result, e.g. a height of 80 with top and bottom margins of 5
     * gives 90.
     */
    public final void measureItem(final RecyclerView.Recycler recycler, final int position, final int widthSpec,
                                  final int heightSpec, final int[] measuredSize) {
        try {
            View child = recycler.getViewForPosition(position);
            if (child != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingBottom() + getPaddingTop(), layoutParams.height);
                child.measure(childWidthSpec, childHeightSpec);
                measuredSize[0] = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                measuredSize[1] = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                // Hands the view back to the recycler so the real layout pass can reuse it.
                recycler.recycleView(child);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        final int widthMode = MeasureSpec.getMode(widthSpec);
        final int heightMode = MeasureSpec.getMode(heightSpec);
        final int widthSize = MeasureSpec.getSize(widthSpec);
        final int heightSize = MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Vertical example: three items each 90 tall give a height of 270, with the width taken
        // from item 0.
        for (int position = 0; position < getItemCount(); position++) {
            measureItem(recycler,
                    position,
                    MeasureSpec.makeMeasureSpec(position, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(position, MeasureSpec.UNSPECIFIED),
                    measuredSize);
            if (getOrientation() == HORIZONTAL) {
                width = width + measuredSize[0];
            } else {
                height = height + measuredSize[1];
                if (position == 0) {
                    width = measuredSize[0];
                }
            }
        }
        // An exact spec keeps its size; otherwise the summed item sizes are used.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        // Replaces the size that super.onMeasure set earlier.
        setMeasuredDimension(width, height);
    }
}
