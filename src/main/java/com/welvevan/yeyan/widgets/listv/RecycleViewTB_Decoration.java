/*
 * Reserves space above the first adapter item and below the last one, with none between items, and
 * fills those two strips with dividerPaint across each child's width. No constructor sets the
 * public dividerHeight and dividerPaint fields, so a caller must assign both before the list lays
 * out and draws.
 */
package com.welvevan.yeyan.widgets.listv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewTB_Decoration extends RecyclerView.ItemDecoration {
    public int dividerHeight;
    public Paint dividerPaint;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Adapter position 0 takes the top gap, the last position takes the bottom gap, and the
        // ones between get none. With a single item only the first branch applies.
        int i = parent.getChildAdapterPosition(view);
        if (i == 0) {
            outRect.top = dividerHeight;
            outRect.bottom = 0;
        } else{
            if (i == state.getItemCount() - 1) {
                outRect.top = 0;
                outRect.bottom = dividerHeight;
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        Rect rect = new Rect();
        // Only attached children are visited, and each is matched to its adapter position so the
        // strips land in the space getItemOffsets reserved. With a child top of 10 and
        // dividerHeight 10, position 0 fills 0 to 10.
        for (int i = 0; i < childCount ; i ++ ) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            rect.left = child.getLeft();
            rect.right = child.getRight();
            if (position == 0) {
                rect.top = child.getTop() - dividerHeight;
                rect.bottom = child.getTop();
            } else {
                if (position == state.getItemCount() - 1) {
                    rect.top = child.getBottom();
                    rect.bottom = child.getBottom() + dividerHeight;
                } else {
                    // Middle items get a zero-height rectangle, which drawRect fills with nothing.
                    rect.top = 0;
                    rect.bottom = 0;
                }
            }
            c.drawRect(rect,dividerPaint);
        }
    }
}
