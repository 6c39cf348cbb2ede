/*
 * A ScrollView with a stretchable header. Once setPullZoomView names a view, dragging down while
 * scrolled to the top grows that view's layout height by 0.6 of the finger travel, and releasing
 * or cancelling animates it back to the recorded height. Every constructor turns off overscroll
 * effects, and scroll changes are passed to onScrollListener. A Handler loop can ease
 * contentView's own scroll offset back to zero in tenths every 20 ms.
 */
package com.welvevan.yeyan.widgets.scroll_view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class StretchScrollView extends ScrollView {

    /**
     * onScrollChanged calls this with no null check, so it must be set before the view can scroll.
     */
    public ScrollListener onScrollListener;
    public float lastTouchY;//最后一次向上、下滑动时的Touch值
    public View zoomView;//作为可伸缩的View
    public View contentView;//整个滑动的View中的真实滑动内容区域
    public int zoomViewHeight = 0;//可伸缩的View的原始高度
    public float downY = 0;
    public Boolean isPulling = false;//判断是否拉伸中

    public StretchScrollView(Context context) {
        super(context);
        initScrollMode();
    }

    public ScrollListener getOnScrollistener() {
        return onScrollListener;
    }

    /**
     * contentView is only set here, after inflation with at least one child, and isAtScrollEdge
     * and the rebound loop both read it.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        if (childCount > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // lastTouchY is refreshed here only on a down event; doTouchEvent then updates it on each
        // move to get per-move deltas.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = ev.getY();//将向上、下滑动时的Y值设置为初次Touch到这个View的Y值
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        onScrollListener.onScroll(oldt, t);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            ViewGroup.LayoutParams params = zoomView.getLayoutParams();//获取可伸缩的View的LayoutParams
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (!isPulling) {
                        //只有在滑动到顶部时才开始拉伸
                        if (getScrollY() != 0) {
                            break;
                        }
                        // Until a stretch starts, downY follows the finger on each move at the
                        // top. The first such move therefore gives distance 0 and starts the
                        // stretch from that point.
                        downY = ev.getY();
                    }
                    // The int cast truncates toward zero: 100 px down gives 60, while 1 px up
                    // gives -0.6 and thus 0, so the stretch holds.
                    int distance = (int) ((ev.getY() - downY) * 0.6);//滑动的距离，乘以0.6是阻尼效果
                    if (distance >= 0) {
                        isPulling = true;
                        params.height = zoomViewHeight + distance;//将可伸缩的View的高度进行伸缩变化
                        zoomView.setLayoutParams(params);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isPulling = false;
                    animateBack();//重新弹回原始高度
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public int reboundOffset = 0;
    public int reboundStep = 0;
    public boolean isRebounding = false;
    /**
     * Each what-1 message moves reboundOffset one step toward zero, clamps it to 0 if it crosses,
     * scrolls contentView there and reschedules itself after 20 ms. It stops once the offset is 0
     * or isRebounding is cleared. Starting from 95 with step 9, it goes 86, 77 ... 5, then -4
     * clamps to 0.
     */
    public Handler reboundHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                if (reboundOffset != 0) {
                    if (isRebounding){
                        reboundOffset -= reboundStep;
                        if ((reboundStep < 0 && reboundOffset > 0) || (reboundStep > 0 && reboundOffset < 0)) {
                            reboundOffset = 0;
                        }
                        contentView.scrollTo(0, reboundOffset);
                        this.sendEmptyMessageDelayed(1, 20);
                    }
                }
            }
        }
    };
    /**
     * Scrolls contentView rather than the ScrollView itself. On a move at a scroll edge, a finger
     * travelling up 50 px scrolls contentView by 20, as long as its offset stays within 400 either
     * way. On up, any nonzero offset starts the rebound loop.
     */
    private void doTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            ViewGroup.LayoutParams params = zoomView.getLayoutParams();//获取可伸缩的View的LayoutParams
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:

                    float y = ev.getY();
                    int l = (int) (lastTouchY - y);
                    lastTouchY = y;
                    if (isAtScrollEdge()){
                        int scY = contentView.getScrollY();
                        int threshold = 400;
                        if (scY < threshold && scY > - threshold) {
                            contentView.scrollBy(0, (int) (l * 0.4f));
                            isRebounding = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP://行缓慢滚屏的动作, offset -= step;

                    reboundOffset = contentView.getScrollY();
                    if (reboundOffset != 0){
                        isRebounding = true;

                        // The cast truncates to an int, so an offset of 95 gives a step of 9.
                        reboundStep = (int) (reboundOffset / 10f);
                        reboundHandler.sendEmptyMessage(1);
                    }
                    break;
            }
        }
    }

    public void setOnScrollistener(ScrollListener onScrollistener) {
        this.onScrollListener = onScrollistener;
    }

    /**
     * 设置可伸缩的View
     *
     * @param zoomView
     */
    public void setPullZoomView(View zoomView) {
        this.zoomView = zoomView;
        // MATCH_PARENT and WRAP_CONTENT are negative flags, not sizes, so the real height is read
        // via post after the next layout. zoomView must already carry layout params.
        zoomViewHeight = zoomView.getLayoutParams().height;
        if (zoomViewHeight == LayoutParams.MATCH_PARENT || zoomViewHeight == LayoutParams.WRAP_CONTENT) {
            zoomView.post(new Runnable() {
                @Override
                public void run() {
                    zoomViewHeight = StretchScrollView.this.zoomView.getHeight();//将可伸缩的View的原始高度赋值给zoomViewHeight
                }
            });
        }
    }

    /**
     * Animates a fraction from 0 to 1 over 200 ms and sets the height to start minus (start minus
     * original) times that fraction. Going from 360 back to 300, the halfway frame is 330.
     */
    public final void animateBack() {
        final ViewGroup.LayoutParams params = zoomView.getLayoutParams();//获取可伸缩的View的LayoutParams
        final float startHeight = zoomView.getLayoutParams().height;//获取可伸缩的View的高度
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0.0f, 1.0f).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (float) animation.getAnimatedValue();
                params.height = (int) (startHeight - (startHeight - zoomViewHeight) * percent);//弹回时zoomViewHeight为伸缩的View的原始高度
                zoomView.setLayoutParams(params);
            }
        });
        valueAnimator.start();
    }


    public final void initScrollMode() {
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);// 禁用越界滚动效果
    }

    /**
     * With content 1500 high in a view 1000 high, the limit is 500, so only scrollY 0 or exactly
     * 500 counts. Content shorter than the view makes the limit negative, leaving only the top.
     */
    public final boolean isAtScrollEdge() {
        //滑动的View的高度 - 屏幕(ScrollView)的高度 = 可滑动的最大距离
        int measuredHeight = contentView.getMeasuredHeight() - getHeight();
        //获取整个ScrollView滑动后游标Y的位置
        int scrollY = getScrollY();
        //是否处于最顶部或是最底部
        if (scrollY == 0 || scrollY == measuredHeight) {
            return true;
        }
        return false;
    }

    public interface ScrollListener {
        void onScroll(int oldy, int y);
    }

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollMode();
    }

    public StretchScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollMode();
    }
}
