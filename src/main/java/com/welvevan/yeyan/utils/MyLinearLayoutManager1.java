/*
 * Measures a linear list by hand whenever either measure spec is not EXACTLY, and defers to
 * LinearLayoutManager otherwise. onMeasure walks the items in order and measures each one through
 * measureChild with an unspecified spec along the list axis. It adds up their sizes until the
 * limit is reached, then adds padding and clamps the total to the spec. childSizes is a scratch
 * buffer shared by these calls: measureChild writes it, fillDefaultSizes seeds it, setOrientation
 * resets it, and any item that is not measured counts whatever it last held. When a RecyclerView
 * is given, the overscroll mode read at construction decides whether overscroll is switched on
 * each measure.
 */
package com.welvevan.yeyan.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

public class MyLinearLayoutManager1 extends LinearLayoutManager {
    public RecyclerView recyclerView;
    /**
     * Scratch pair [width, height] of the last measured item, margins and decorations included; it
     * is kept between measures, so a skipped or failed measure adds the previous item's size
     * again.
     */
    public final int[] childSizes = new int[2];
    /**
     * Item length along the list axis used to seed childSizes before anything is measured; the
     * cross axis takes the full available size.
     */
    public int defaultSize = 100;
    /**
     * Reflective handle cached for all instances and resolved on first use by invalidateInsets.
     */
    public static Field insetsDirtyField;
    /**
     * Only OVER_SCROLL_IF_CONTENT_SCROLLS, read from the RecyclerView at construction, enables the
     * switching in onMeasure; the context-only constructors leave this at ALWAYS and recyclerView
     * null, so nothing is switched.
     */
    public int overScrollMode = RecyclerView.OVER_SCROLL_ALWAYS;
    public final Rect decorInsets = new Rect();
    /**
     * Static, so one reflection failure in invalidateInsets turns the hook off for every instance.
     */
    public static boolean hookEnabled = true;
    /**
     * When true, onMeasure measures nothing and counts every item at the size already held in
     * childSizes.
     */
    public boolean skipMeasure;

    public static int unspecifiedMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public MyLinearLayoutManager1(Context context) {
        super(context);
        this.recyclerView = null;
    }

    public MyLinearLayoutManager1(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.recyclerView = null;
    }

    public MyLinearLayoutManager1(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        this.overScrollMode = ViewCompat.getOverScrollMode(recyclerView);
    }

    public MyLinearLayoutManager1(RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.overScrollMode = ViewCompat.getOverScrollMode(recyclerView);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        boolean widthLimited = widthMode != View.MeasureSpec.UNSPECIFIED;
        boolean heightLimited = heightMode != View.MeasureSpec.UNSPECIFIED;
        boolean widthExactly = widthMode == View.MeasureSpec.EXACTLY;
        boolean heightExactly = heightMode == View.MeasureSpec.EXACTLY;
        int unspecifiedSpec = unspecifiedMeasureSpec();
        // Two exact specs leave nothing to compute, so only a case with at least one flexible
        // dimension is measured here.
        if (!widthExactly || !heightExactly) {
            boolean isVertical = this.getOrientation() == 1;
            this.fillDefaultSizes(widthSize, heightSize, isVertical);
            // Empties the recycler's scrap and cache before views are fetched for measuring.
            recycler.clear();
            int stateItemCount = state.getItemCount();
            int count = this.getItemCount();
            int totalWidth = 0;
            int totalHeight = 0;

            // Example, vertical with an AT_MOST height of 500 and items 120 tall: totals run 120,
            // 240, 360, 480, 600 and the loop stops after the fifth item because 600 >= 500;
            // padding of 10+10 then gives 620, which is clamped to 500 below.
            for (int i = 0; i < count; ++i) {
                if (isVertical) {
                    if (!this.skipMeasure) {
                        // Positions at or past the state's item count are not fetched;
                        // onPlaceholderItem does nothing, so they add the size last held.
                        if (i < stateItemCount) {
                            this.measureChild(recycler, i, widthSize, unspecifiedSpec, this.childSizes);
                        } else {
                            this.onPlaceholderItem(i);
                        }
                    }

                    totalHeight += this.childSizes[1];
                    if (i == 0) {
                        // The cross-axis size is taken from the first item only.
                        totalWidth = this.childSizes[0];
                    }

                    if (heightLimited && totalHeight >= heightSize) {
                        break;
                    }
                } else {
                    if (!this.skipMeasure) {
                        if (i < stateItemCount) {
                            this.measureChild(recycler, i, unspecifiedSpec, heightSize, this.childSizes);
                        } else {
                            this.onPlaceholderItem(i);
                        }
                    }

                    totalWidth += this.childSizes[0];
                    if (i == 0) {
                        totalHeight = this.childSizes[1];
                    }

                    if (widthLimited && totalWidth >= widthSize) {
                        break;
                    }
                }
            }

            if (widthExactly) {
                totalWidth = widthSize;
            } else {
                // Non-exact dimensions get padding added and are capped only by an AT_MOST limit;
                // an UNSPECIFIED dimension stays uncapped.
                totalWidth += this.getPaddingLeft() + this.getPaddingRight();
                if (widthLimited) {
                    totalWidth = Math.min(totalWidth, widthSize);
                }
            }

            if (heightExactly) {
                totalHeight = heightSize;
            } else {
                totalHeight += this.getPaddingTop() + this.getPaddingBottom();
                if (heightLimited) {
                    totalHeight = Math.min(totalHeight, heightSize);
                }
            }

            this.setMeasuredDimension(totalWidth, totalHeight);
            if (this.recyclerView != null && this.overScrollMode == RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS) {
                // 内容未填满时关闭越界滚动效果
                boolean enable = isVertical ? !heightLimited || totalHeight < heightSize : !widthLimited || totalWidth < widthSize;
                // enable is true when the content fits or the axis is unbounded, and in that case
                // overscroll becomes NEVER; otherwise it goes back to ALWAYS.
                ViewCompat.setOverScrollMode(this.recyclerView, enable ? ViewCompat.OVER_SCROLL_NEVER : ViewCompat.OVER_SCROLL_ALWAYS);
            }

        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // The null check matters because the superclass constructor runs before field initializers
        // and can call this override while childSizes is still unassigned; zeroing both entries
        // lets fillDefaultSizes reseed them for the new axis.
        if (childSizes != null && this.getOrientation() != orientation) {
            childSizes[0] = 0;
            childSizes[1] = 0;
        }

        super.setOrientation(orientation);
    }

    public final void fillDefaultSizes(int widthSize, int heightSize, boolean isVertical) {
        // Seeds only while both entries are zero, which is before the first measured item or after
        // setOrientation cleared them; e.g. vertical with width 720 gives [720, 100].
        if (childSizes[0] == 0 && childSizes[1] == 0) {
            if (isVertical) {
                childSizes[0] = widthSize;
                childSizes[1] = defaultSize;
            } else {
                childSizes[0] = defaultSize;
                childSizes[1] = heightSize;
            }

        }
    }

    public final void onPlaceholderItem(int position) {
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] sizes) {
        View child;
        try {
            // On IndexOutOfBoundsException the method returns with sizes untouched, so the caller
            // counts the previous values for this position.
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int hPadding = this.getPaddingLeft() + this.getPaddingRight();
        int vPadding = this.getPaddingTop() + this.getPaddingBottom();
        int hMargin = lp.leftMargin + lp.rightMargin;
        int vMargin = lp.topMargin + lp.bottomMargin;
        // Marking the insets dirty before calculateItemDecorationsForChild makes the decoration
        // sizes read next be recomputed for this child; the second call after measuring leaves
        // them dirty again for the real layout pass.
        invalidateInsets(lp);
        calculateItemDecorationsForChild(child, this.decorInsets);
        int hDecoration = this.getRightDecorationWidth(child) + this.getLeftDecorationWidth(child);
        int vDecoration = this.getTopDecorationHeight(child) + this.getBottomDecorationHeight(child);
        // Along an axis the manager scrolls on, getChildMeasureSpec lets the child choose its own
        // size; the space held back is padding plus margins plus decorations.
        int horizontalSpec = getChildMeasureSpec(widthSpec, hPadding + hMargin + hDecoration, lp.width, this.canScrollHorizontally());
        int verticalSpec = getChildMeasureSpec(heightSpec, vPadding + vMargin + vDecoration, lp.height, this.canScrollVertically());
        child.measure(horizontalSpec, verticalSpec);
        // Recorded sizes include decorations and margins but not the manager's padding, which
        // onMeasure adds once to the total.
        sizes[0] = this.getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
        sizes[1] = this.getDecoratedMeasuredHeight(child) + lp.bottomMargin + lp.topMargin;
        invalidateInsets(lp);
        // The measured view goes back to the pool so the following layout pass can reuse it.
        recycler.recycleView(child);
    }

    public static void disableHook() {
        hookEnabled = false;
    }

    // 通过反射标记 mInsetsDirty，使装饰尺寸重新计算
    public static void invalidateInsets(RecyclerView.LayoutParams lp) {
        if (hookEnabled) {
            // The field is looked up once; a failure to find or set it disables the hook instead
            // of propagating, and later calls then do nothing.
            try {
                if (insetsDirtyField == null) {
                    insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                    insetsDirtyField.setAccessible(true);
                }

                insetsDirtyField.set(lp, true);
            } catch (IllegalAccessException | NoSuchFieldException e) {
                disableHook();
            }

        }
    }
}
