/*
 * Clips the ImageView's drawing to a rounded rectangle inside the padding, with the radius fixed
 * at 6dp by the constructors. Each onDraw rebuilds the path from the current size and padding,
 * clips to it between save and restore, and lets the ImageView draw inside it.
 */
package com.welvevan.yeyan.widgets.img_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角图片：ImageView whose picture is clipped to a rectangle with rounded corners. The radius is
 * 6dp; layouts carry no attribute to change it.
 */
public class RoundCornnerImageView extends AppCompatImageView {

    public float cornerRadius;
    public Path clipPath = new Path();
    public RectF clipRect = new RectF();

    public RoundCornnerImageView(Context context) {
        super(context);
        initRadius();
    }

    public RoundCornnerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRadius();
    }

    public RoundCornnerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRadius();
    }

    /**
     * Converts 6dp to pixels, for example 18 px at density 3; all three constructors call it,
     * since the field starts at 0.
     */
    public final void initRadius() {
        cornerRadius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // The reset must come first, or each frame would add another rectangle to the same path.
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
