package com.welvevan.yeyan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView with a sticky header: a descendant whose tag is "sticky" stays pinned to the top
 * once the content has scrolled past it, and scrolls on again when its place comes back.
 */
public class StickyScrollView extends ScrollView {

    public static final String STICKY_TAG = "sticky";

    public View stickyView;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyView = findViewWithTag(STICKY_TAG);
    }

    /**
     * @return the left (horizontal) or top edge of the view inside the scrolled content
     */
    public final int offsetInContent(View view, boolean horizontal) {
        int offset = 0;
        View current = view;
        while (current != null && current != this) {
            offset += horizontal ? current.getLeft() : current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return offset;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stickyView == null || stickyView.getVisibility() != VISIBLE || !(stickyView.getParent() instanceof ViewGroup)) {
            return;
        }
        int top = offsetInContent(stickyView, false);
        if (getScrollY() > top) {
            // The pinned copy is drawn at the top of the visible area, over the content.
            int saveCount = canvas.save();
            canvas.translate(offsetInContent(stickyView, true), getScrollY());
            canvas.clipRect(0, 0, stickyView.getWidth(), stickyView.getHeight());
            stickyView.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }
}
