/*
 * Stand-in for the zhouyou recyclerview library's StickyNavLayout (com.zhouyou.recyclerview.sticky),
 * which no registry reached here serves. The layouts use it only as a container: here it is a
 * vertical LinearLayout.
 */
package com.zhouyou.recyclerview.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StickyNavLayout extends LinearLayout {

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
