package com.welvevan.yeyan.widgets.gridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures to its full content height, so the picture grid of a list item shows all
 * its rows inside a RecyclerView or ScrollView instead of scrolling on its own.
 */
public class GridViewForRecycleView extends GridView {

    public GridViewForRecycleView(Context context) {
        super(context);
    }

    public GridViewForRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
