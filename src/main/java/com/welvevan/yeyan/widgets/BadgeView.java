/*
 * Draws the image through super first, then the badge on top. The setters only store badgeNum and
 * showNum. refresh, refreshBadge and show each end in invalidate, which leads to that onDraw pass.
 * The paints are set up once in initPaint, and badgeRect is reused on every draw rather than
 * allocated.
 */
package com.welvevan.yeyan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 数字角标：draws a red badge in its top-right corner over whatever picture it holds. With
 * showNum the badge carries the count, otherwise it is a small dot; a count of 0 or less shows no
 * badge. Changes show on the next refresh.
 */
public class BadgeView extends AppCompatImageView {

    public int badgeNum;
    public boolean showNum;
    public Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF badgeRect = new RectF();

    public BadgeView(Context context) {
        super(context);
        initPaint();
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity, so the 10-unit count text follows the user's font size setting as
        // well as screen density.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public void refresh() {
        invalidate();
    }

    // The screens redraw the badge under these names too.
    public void refreshBadge() {
        refresh();
    }

    public void show() {
        refresh();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Also skips drawing before layout has given the view a size, when the dot or pill would
        // have no room.
        if (badgeNum <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (!showNum) {
            // The dot is 4dp in radius but never more than half the shorter side; with density 2
            // and a 6x20 view, min(8, 3) gives 3.
            float radius = Math.min(4 * density, Math.min(getWidth(), getHeight()) / 2f);
            // Inset by the radius so the dot touches the top and right edges.
            canvas.drawCircle(getWidth() - radius, radius, radius, badgePaint);
            return;
        }
        String text = String.valueOf(badgeNum);
        float height = Math.min(16 * density, getHeight());
        // At least as wide as it is high, so short counts become a circle; with height 32, "12"
        // measuring 12px gives max(32, 28) = 32, and "128" at 18px gives 34.
        float width = Math.min(getWidth(), Math.max(height, textPaint.measureText(text) + height / 2));
        badgeRect.set(getWidth() - width, 0, getWidth(), height);
        // A corner radius of half the height fully rounds both ends.
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, badgePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean centres the glyphs;
        // ascent -10 and descent 3 puts the baseline 3.5px below centerY.
        float baseline = badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
    }
}
