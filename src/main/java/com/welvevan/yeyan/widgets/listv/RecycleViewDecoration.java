/*
 * Leaves a gap of dividerHeight pixels below every list item and one above the first item. During
 * the list's draw pass it paints one rectangle per attached child, using a single anti-aliased
 * Paint built from the constructor's color.
 */
package com.welvevan.yeyan.widgets.listv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewDecoration extends RecyclerView.ItemDecoration {
    public int dividerHeight;
    public Paint dividerPaint;

    /**
     * @param dividerColor   list top and bottom seperate bar color
     * @param dividerHeight list top and bottom seperate bar color height
     */
    public RecycleViewDecoration(int dividerColor, int dividerHeight){
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setAntiAlias(true);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Adapter position 0 is the first data item, so only it gets the extra top gap. With
        // dividerHeight 10, item 0 is offset 10 above and 10 below, and item 1 only 10 below,
        // which keeps 10 between neighbours.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = dividerHeight;
        } else {
            outRect.top = 0;
        }
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        Rect rect = new Rect();
        for (int i = 0; i < childCount ; i ++ ) {
            if (i == 0) {
                rect.top = dividerHeight;
            } else {
                rect.top = 0;
            }
            rect.bottom = dividerHeight;
            c.drawRect(rect,dividerPaint);
        }
    }
}
