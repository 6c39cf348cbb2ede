package com.welvevan.yeyan.widgets;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scrolling body of the pay screens. It sits under a collapsing app bar, so it scrolls as a
 * NestedScrollView and lets the bar collapse with it.
 */
public class CustomScrollView extends NestedScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
