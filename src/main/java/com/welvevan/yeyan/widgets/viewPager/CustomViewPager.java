/*
 * A ViewPager whose paging by touch can be switched off and whose height follows the current page.
 * onMeasure measures the child at index getCurrentItem() with unbounded height, stores the result
 * in pageHeight and then measures itself at exactly that height. selectPage copies the stored
 * pageHeight into the layout params, so it reflects whatever page was measured last. The public
 * scanScroll flag starts false and gates both touch handlers, so swiping stays off until
 * setScanScroll(true), while the setCurrentItem overrides still change pages from code.
 */
package com.welvevan.yeyan.widgets.viewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * CustomViewPager可设置可否滚动viewPager的page，高度随当前page变化。
 */
public class CustomViewPager extends ViewPager {

    // 当前高度
    public int pageHeight = 0;

    // 是否可以滚动
    public boolean scanScroll = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {

        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // Returning false without calling super keeps the pager from claiming the gesture, so its
        // pages still get the touches while scrolling is off.
        if (scanScroll) return super.onInterceptTouchEvent(arg0);
        else return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The current item number is used directly as a child index; when getChildAt returns null,
        // the height spec passed in is used unchanged.
        View child = getChildAt(getCurrentItem());
        if (child != null) {
            // 遍历循环出来的page经过这里不应该被设置成干扰后的高度。二是应该是正常状态时候的高度
            // 可以这么理解，如果设置干扰后的高度，那么这里可能会对后面的高度进行“累计操作”
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // 输出的值 是正常状态时候的高度！！！
            pageHeight = child.getMeasuredHeight();
            // EXACTLY pins the pager to the page's natural height: a page that measures 480 px
            // makes the pager 480 px tall whatever the parent's spec allowed.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        // Same gate as interception: with scanScroll false the event is reported as unhandled, so
        // no drag or fling starts.
        if (scanScroll) return super.onTouchEvent(arg0);
        else return false;
    }

    /**
     * 设置是否可以滚动
     */
    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    /**
     * 根据页面高度设置自身高度
     * 把自定义的高度直接设置给当前viewpager
     */
    public void selectPage(int currentItem) {
        // Nothing happens unless currentItem is below the child count; the height written is
        // pageHeight from the last onMeasure, not a fresh measurement of the requested page.
        if (this.getChildCount() > currentItem) {
            if ((getLayoutParams() instanceof ViewGroup.LayoutParams)) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                if (lp == null) {
                    lp = new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, pageHeight);
                } else {
                    lp.height = pageHeight;
                }
                // Setting the params again is what requests a new layout with the updated height.
                this.setLayoutParams(lp);
            } else if ((getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) getLayoutParams();
                if (lp == null) {
                    lp = new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, pageHeight);
                } else {
                    lp.height = pageHeight;
                }
                this.setLayoutParams(lp);
            } else if ((getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) getLayoutParams();
                if (lp == null) {
                    lp = new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, pageHeight);
                } else {
                    lp.height = pageHeight;
                }
                this.setLayoutParams(lp);
            }
        }
    }

}
