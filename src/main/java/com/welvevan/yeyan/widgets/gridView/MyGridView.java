package com.welvevan.yeyan.widgets.gridView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same full-height grid as {@link GridViewForRecycleView}, under the name the profile pages
 * use.
 */
public class MyGridView extends GridViewForRecycleView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
