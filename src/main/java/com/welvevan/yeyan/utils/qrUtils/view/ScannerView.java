/*
 * Draws a scan viewfinder. Each onDraw recomputes a centred square frame from the current size,
 * paints four mask rectangles around it, its outline, eight corner bars and a scan line, then
 * schedules a redraw of the frame area 16 ms later. The view therefore keeps animating for as long
 * as it is drawn. The line's position is read from the clock rather than from stored state, so
 * dropped frames do not slow the cycle. Every constructor calls initPaints, so the paints are
 * ready before the first draw.
 */
package com.welvevan.yeyan.utils.qrUtils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：laid over the camera preview of the scan screen. It darkens everything outside a
 * centred square frame, marks the frame's corners and moves a scan line down the frame, over and
 * over.
 */
public class ScannerView extends View {

    /**
     * Milliseconds for one top-to-bottom pass of the scan line.
     */
    public static final long LINE_PERIOD = 2000L;

    public Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect frameRect = new Rect();

    public ScannerView(Context context) {
        super(context);
        initPaints();
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // A 1dp outline in pixels; at density 3.0 it is 3px wide.
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        cornerPaint.setColor(Color.parseColor("#FF6600"));
    }

    /**
     * The frame is a square of 65% of the shorter side, centred.
     */
    public final Rect computeFrame() {
        // For a 1080x1920 view the side is 702, left 189 and top 609. frameRect is reused, so no
        // Rect is allocated per frame.
        int side = (int) (Math.min(getWidth(), getHeight()) * 0.65f);
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frameRect.set(left, top, left + side, top + side);
        return frameRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the size is zero and there is no frame to draw.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        Rect frame = computeFrame();
        int width = getWidth();
        int height = getHeight();
        // The four mask rectangles tile everything outside the frame without overlap: the top and
        // bottom bands span the full width, and the side bands run only between frame.top and
        // frame.bottom, so no area is darkened twice.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(frame, framePaint);

        float density = getResources().getDisplayMetrics().density;
        // Corner bars are 16dp long and 3dp thick, 48px and 9px at density 3.0. Each corner gets a
        // horizontal and a vertical bar that overlap at the corner itself.
        int length = (int) (16 * density);
        int thick = (int) (3 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, cornerPaint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, cornerPaint);

        // The scan line goes from the top to the bottom of the frame once every LINE_PERIOD ms.
        float fraction = (System.currentTimeMillis() % LINE_PERIOD) / (float) LINE_PERIOD;
        // At 500 ms into a 2000 ms period the fraction is 0.25; with a frame height of 702 the
        // line sits 175px below frame.top. The line is inset by the corner thickness on both sides
        // and is 2dp tall.
        int lineY = frame.top + (int) (frame.height() * fraction);
        canvas.drawRect(frame.left + thick, lineY, frame.right - thick, lineY + density * 2, cornerPaint);
        // Only the frame rectangle is invalidated, since only the scan line moves between frames.
        postInvalidateDelayed(16, frame.left, frame.top, frame.right, frame.bottom);
    }
}
