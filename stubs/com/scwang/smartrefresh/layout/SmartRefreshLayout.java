/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
 * registry reached here serves; written from the project's calls. A container that shows its
 * content child: pulling the content down past a threshold calls the refresh listener, pulling it
 * up at its end calls the load-more listener and reveals the ClassicsFooter child, and the
 * finish calls put the content back. The code also sets options by shrunk letters whose meaning
 * is not known (b, g, h, i, k, l); it implements RefreshLayout, which the listeners take.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    /** Options the code sets by shrunk letters of unknown meaning (over-scroll, pure-scroll and the
     *  like); they are kept, as this stand-in has none of those effects. */
    private final Map<Character, Boolean> options = new HashMap<>();
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private float offset;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int drag;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        updateFooter();
    }

    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        updateFooter();
    }

    /** Ends a running refresh; success only changes what the real header would say. */
    public void finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
            moveTo(0);
        }
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    public void finishLoadMore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
            moveTo(0);
        }
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void b(boolean on) {
        options.put('b', on);
    }

    public void g(boolean on) {
        options.put('g', on);
    }

    public void h(boolean on) {
        options.put('h', on);
    }

    public void i(boolean on) {
        options.put('i', on);
    }

    public void k(boolean on) {
        options.put('k', on);
    }

    public void l(boolean on) {
        options.put('l', on);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View footer = footer();
        if (footer != null) {
            footer.offsetTopAndBottom(getHeight() - getPaddingBottom() - footer.getTop());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            drag = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && drag == 0) {
            drag = startDrag(ev.getY() - downY);
        }
        return drag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (drag == 0) {
                    drag = startDrag(dy);
                }
                if (drag != 0) {
                    moveTo(drag > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int startDrag(float dy) {
        View content = content();
        if (state != IDLE || content == null || Math.abs(dy) < touchSlop) {
            return 0;
        }
        if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && enableLoadMore && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    /**
     * Past the trigger distance on a pull-down, the gap above the content stays empty, because
     * this stub makes no refresh header. The library fills that space with a header view.
     */
    private void release() {
        int pulled = drag;
        drag = 0;
        if (pulled > 0 && offset >= triggerDistance) {
            state = REFRESHING;
            moveTo(triggerDistance);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        } else if (pulled < 0 && -offset >= loadDistance() && !noMoreData) {
            state = LOADING;
            moveTo(-loadDistance());
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            } else {
                finishLoadMore();
            }
        } else if (pulled != 0) {
            moveTo(0);
        }
    }

    private int loadDistance() {
        View footer = footer();
        return footer != null && footer.getHeight() > 0 ? Math.min(footer.getHeight(), triggerDistance) : triggerDistance;
    }

    /**
     * Each offset is applied at once, with no animation, so a finish call snaps the content
     * straight back. The library instead eases its content to the new offset.
     */
    private void moveTo(float y) {
        offset = y;
        for (int n = 0; n < getChildCount(); n++) {
            getChildAt(n).setTranslationY(y);
        }
        updateFooter();
    }

    private void updateFooter() {
        ClassicsFooter footer = footer();
        if (footer != null) {
            footer.setVisibility(enableLoadMore ? VISIBLE : INVISIBLE);
            footer.setText(noMoreData ? "没有更多数据了"
                    : state == LOADING ? "正在加载..."
                    : -offset >= loadDistance() ? "释放立即加载" : "上拉加载更多");
        }
    }

    private View content() {
        for (int n = 0; n < getChildCount(); n++) {
            if (!(getChildAt(n) instanceof ClassicsFooter)) {
                return getChildAt(n);
            }
        }
        return null;
    }

    private ClassicsFooter footer() {
        for (int n = 0; n < getChildCount(); n++) {
            if (getChildAt(n) instanceof ClassicsFooter) {
                return (ClassicsFooter) getChildAt(n);
            }
        }
        return null;
    }
}
