/*
 * Lets the user drag a FrameLayout around the screen with one finger and leaves it where it was
 * dropped. onMeasure caches the view's own measured size and the drag bounds, which onTouchEvent
 * then uses. ACTION_DOWN records the grab point and time, ACTION_MOVE shifts the view with
 * layout() inside those bounds, and ACTION_UP stores the final position as margins so a later
 * layout pass keeps it. isDragging tells whether the last press lasted over 200 ms.
 */
package com.welvevan.yeyan.utils.animUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.util.DensityUtils;
import app.util.screen.ScreenUtils;

@SuppressLint("AppCompatCustomView")
public class MoveAbleImageView extends FrameLayout {
    public Context context;
    public float touchDownX;
    public float touchDownY;
    public int screenWidth;//屏幕宽度
    /**
     * Lowest allowed bottom edge, set in onMeasure; e.g. screen height 1920, 57 dp at density 3
     * (171 px) and a 72 px status bar give 1677.
     */
    public int maxY;
    public int measuredHeight;//当前组件的宽高
    public int measuredWidth;
    /**
     * Reset on each DOWN and set by any MOVE, but UP then overwrites it from the press duration
     * alone.
     */
    public boolean dragging = false;
    public long downTime = 0;
    public long upTime = 0;

    public MoveAbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isDragging() {
        return dragging;
    }

    /**
     * Checks that the config resource exists and is true. Returns the platform navigation
     * bar height, or 0.
     */
    public int getNavigationBarHeight() {
        int showId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasBar = showId != 0 && getResources().getBoolean(showId);
        if (hasBar) {
            int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            @SuppressLint("InternalInsetResource") int statusBarHeight = context.getResources().getDimensionPixelSize(id);
            return statusBarHeight;
        }
        return 0;
    }
    //获取状态栏高度
    public int getStatusBarHeight() {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            @SuppressLint("InternalInsetResource") int statusBarHeight = getResources().getDimensionPixelSize(id);
            return statusBarHeight;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 57.0F);
        maxY = (screenHeight - getStatusBarHeight());

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent still runs for the FrameLayout's own press and click handling; its
        // result is ignored, and returning true while enabled keeps MOVE and UP events coming
        // after DOWN.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    upTime = System.currentTimeMillis();
                    if (upTime - downTime > 200) {
                        dragging = true;
                    } else {
                        dragging = false;
                    }
                    // The final position becomes left and top margins in RelativeLayout params, so
                    // the view keeps its dropped place when the parent lays out again; this
                    // expects a RelativeLayout parent.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = getLeft();
                    params.topMargin = getTop();
                    params.setMargins(this.getLeft(), this.getTop(), 0, 0);
                    setLayoutParams(params);
                    break;
                case MotionEvent.ACTION_MOVE:
                    dragging = true;
                    // getX and getY are relative to this view, so after layout() moves it the
                    // finger stays near the same local point and each offset is measured from the
                    // grab point.
                    float offsetX = event.getX() - touchDownX;
                    float offsetY = event.getY() - touchDownY;
                    //move的距离大于3，才算是滑动
                    if (Math.abs(offsetX) > 3 || Math.abs(offsetY) > 3) {
                        int left = (int) (getLeft() + offsetX);
                        int right = left + measuredWidth;
                        int top = (int) (getTop() + offsetY);
                        int bottom = top + measuredHeight;
                        // Clamping keeps the size fixed: e.g. width 150, screenWidth 1080 and a
                        // proposed left of 1000 give right 1150, so right becomes 1080 and left
                        // becomes 930.
                        if (left < 0) {
                            left = 0;
                            right = left + measuredWidth;
                        } else if (right > screenWidth) {
                            right = screenWidth;
                            left = right - measuredWidth;
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + measuredHeight;
                        } else if (bottom > maxY) {
                            bottom = maxY;
                            top = bottom - measuredHeight;
                        }
                        layout(left, top, right, bottom);
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    downTime = System.currentTimeMillis();
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    break;
            }
            return true;
        } else {
            return false;
        }
    }
}
