/*
 * Draws 27 index letters in equal cells down the view and turns touches into letter choices.
 * dispatchTouchEvent maps the touch y to a cell and stores it in chosenIndex. It calls the
 * listener only when the cell changes, then redraws, and onDraw paints that cell orange and bold.
 * Lifting or cancelling clears the choice without calling the listener.
 */
package com.welvevan.yeyan.widgets.sort_list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条：the letters A to Z and "#" stacked from top to bottom. Touching or sliding over it
 * reports each newly touched letter to the listener and highlights it until the finger lifts.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public OnLetterTouchListener letterTouchListener;
    /** Index of the letter under the finger, -1 when none. */
    public int chosenIndex = -1;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
        initPaint();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnLetterTouchListener letterTouchListener) {
        this.letterTouchListener = letterTouchListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosenIndex ? Color.parseColor("#FF6600") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == chosenIndex);
            // Ascent is negative, so subtracting half of descent plus ascent puts the text's
            // vertical middle on the cell's middle.
            float baseline = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With height 540 each cell is 20 px, so y = 45 gives 45 / 540 * 27 = 2.25, which is cell
        // 2, "C"; a zero height yields -1, which the range check below ignores.
        int index = getHeight() <= 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosenIndex = -1;
                invalidate();
                break;
            default:
                // Cells past the end, from a finger dragged below the bar, are ignored, and the
                // last letter chosen stays.
                if (index != chosenIndex && index >= 0 && index < LETTERS.length) {
                    chosenIndex = index;
                    if (letterTouchListener != null) {
                        letterTouchListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps the rest of the gesture, including moves outside
        // the bar, coming to this view.
        return true;
    }

    public interface OnLetterTouchListener {
        void onTouchingLetterChanged(String s);
    }
}
