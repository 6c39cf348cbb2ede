/*
 * Stand-in for the zhouyou recyclerview library's StickyNestedScrollView
 * (com.zhouyou.recyclerview.sticky), which no registry reached here serves. A NestedScrollView in
 * which any view tagged "sticky" stays pinned to the top once the scroll reaches it.
 */
package com.zhouyou.recyclerview.sticky;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class StickyNestedScrollView extends NestedScrollView {

    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() > 0) {
            pin(getChildAt(0), t, 0);
        }
    }

    private void pin(View view, int scrollY, int top) {
        if ("sticky".equals(view.getTag())) {
            float shift = Math.max(0, scrollY - top - view.getTop());
            view.setTranslationY(shift);
            view.setTranslationZ(shift > 0 ? 1 : 0);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                pin(group.getChildAt(n), scrollY, top + view.getTop());
            }
        }
    }
}
