/*
 * Draws page dots for a ViewPager. setIndicatorWithViewPager registers a listener that stores the
 * selected page and redraws. onDraw reads the page count from the pager's adapter on every draw
 * and lays the dots out in a centred row.
 */
package com.welvevan.yeyan.widgets.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播指示器：one dot per page of the attached ViewPager, centred in a row, the dot of the current
 * page white and the others half transparent. It follows the pager through its own page listener,
 * so the screens' setOnPageChangeListener does not replace it.
 */
public class CustomIndicatorView extends View {

    public ViewPager viewPager;
    public int selectedPosition;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            invalidate();
        }
    };

    public CustomIndicatorView(Context context) {
        super(context);
    }

    public CustomIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Switching to another pager first removes the listener from the old one, so the old pager no
     * longer moves the selection; the starting position comes from the new pager's current item.
     */
    public void setIndicatorWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        selectedPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(pageListener);
        invalidate();
    }

    public final int pageCount() {
        // No pager or no adapter counts as zero pages, and onDraw then draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float spacing = 8 * density;
        float rowWidth = count * 2 * radius + (count - 1) * spacing;
        // At density 2 with 3 pages, radius is 6, spacing is 16 and the row is 3*12 + 2*16 = 68;
        // in a 200 px wide view the centres fall at 72, 100 and 128.
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selectedPosition ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
