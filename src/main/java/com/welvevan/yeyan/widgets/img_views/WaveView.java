/*
 * Draws expanding, fading rings without an animator. Each onDraw adds a circle once speed ms have
 * passed since the last one, then draws the live circles and drops the expired ones, then
 * schedules the next frame about 16 ms later. start sets running and asks for the first frame.
 * Detaching stops new circles and drops the old ones, which ends the frame loop. The setters only
 * change fields and the paint, which the next frame reads.
 */
package com.welvevan.yeyan.widgets.img_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 波纹动画：circles grow from the centre to the edge and fade out. A new circle starts every
 * {@link #speed} ms and each one lives {@link #duration} ms; the interpolator shapes both the growth
 * and the fade.
 */
public class WaveView extends View {

    public long duration = 2000L;
    public int speed = 500;
    public Interpolator interpolator = new LinearInterpolator();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean running;
    public long lastCreateTime;
    /** Start times of the circles on screen, oldest first. */
    public List<Long> circles = new ArrayList<>();

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            // Zero makes now - lastCreateTime at least speed on the first frame, so a circle
            // appears at once.
            lastCreateTime = 0;
            invalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        running = false;
        circles.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        if (running && now - lastCreateTime >= speed) {
            circles.add(now);
            lastCreateTime = now;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // The colour's alpha is the starting alpha of every circle. It is put back after the loop,
        // or the next frame would start from the last circle's faded value.
        int baseAlpha = paint.getAlpha();
        Iterator<Long> iterator = circles.iterator();
        while (iterator.hasNext()) {
            // With duration 2000 and a linear interpolator, a circle 500 ms old gives 0.25, so its
            // radius is a quarter of maxRadius and its alpha is 75% of the base; at 2000 ms it is
            // removed.
            float fraction = (now - iterator.next()) / (float) duration;
            if (fraction >= 1f) {
                iterator.remove();
                continue;
            }
            float value = interpolator.getInterpolation(fraction);
            paint.setAlpha((int) (baseAlpha * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * value, paint);
        }
        paint.setAlpha(baseAlpha);
        // Frames keep coming while running, and after that until the last circle has faded.
        if (running || !circles.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}
