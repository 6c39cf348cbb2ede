package com.welvevan.yeyan.widgets.gridView;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页网格：lays the items out page by page, each page a grid of rows x columns filled row by row.
 * With HORIZONTAL the pages sit side by side and scroll sideways, with VERTICAL one under the
 * other. When a scroll stops, the list settles on the nearest page; the listener hears the number
 * of pages and the page on screen whenever either changes.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public int rows;
    public int columns;
    public int orientation;
    public int onePageSize;
    /** Distance scrolled from the first page, in pixels along the paging direction. */
    public int scrollOffset;
    public int pageCount = -1;
    public int currentPage = -1;
    public PageListener pageListener;
    public RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.onePageSize = rows * columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        // A listener set after the first layout hears the current state at once.
        if (pageListener != null && pageCount >= 0) {
            pageListener.onPageCountChanged(pageCount);
            pageListener.onPageSelected(currentPage);
        }
    }

    public interface PageListener {
        void onPageCountChanged(int pageCount);

        void onPageSelected(int pageIndex);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    public final int usableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public final int usableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Length of one page along the paging direction. */
    public final int pageLength() {
        return orientation == HORIZONTAL ? usableWidth() : usableHeight();
    }

    public final int totalPages() {
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    public final int maxScrollOffset() {
        return Math.max(0, (totalPages() - 1) * pageLength());
    }

    /**
     * @return the cell of the item in content coordinates, the first page starting at (0, 0)
     */
    public final Rect itemRect(int position) {
        int itemWidth = usableWidth() / columns;
        int itemHeight = usableHeight() / rows;
        int page = position / onePageSize;
        int index = position % onePageSize;
        int left = (index % columns) * itemWidth;
        int top = (index / columns) * itemHeight;
        if (orientation == HORIZONTAL) {
            left += page * usableWidth();
        } else {
            top += page * usableHeight();
        }
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    /**
     * Without an exact height (e.g. wrap_content in a popup) a page is as tall as rows times the
     * height of the first item laid out at the column width.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || getItemCount() == 0
                || View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        View first = recycler.getViewForPosition(0);
        first.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = first.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
        recycler.recycleView(first);
        setMeasuredDimension(width, chooseSize(heightSpec, height, getMinimumHeight()));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            dispatchPages();
            return;
        }
        scrollOffset = Math.min(scrollOffset, maxScrollOffset());
        fill(recycler);
        dispatchPages();
    }

    /**
     * Lays out the items whose cells overlap the visible area and recycles the rest.
     */
    public final void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        if (usableWidth() <= 0 || usableHeight() <= 0) {
            recycleScrap(recycler);
            return;
        }
        int offsetX = orientation == HORIZONTAL ? scrollOffset : 0;
        int offsetY = orientation == HORIZONTAL ? 0 : scrollOffset;
        Rect visible = new Rect(offsetX, offsetY, offsetX + usableWidth(), offsetY + usableHeight());
        // Only the page at the offset and the one after it can be on screen.
        int firstPage = scrollOffset / Math.max(1, pageLength());
        int start = firstPage * onePageSize;
        int end = Math.min(getItemCount(), start + 2 * onePageSize);
        Rect insets = new Rect();
        for (int position = start; position < end; position++) {
            Rect cell = itemRect(position);
            if (!Rect.intersects(visible, cell)) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cell.width() - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, cell.height() - insets.top - insets.bottom), View.MeasureSpec.EXACTLY));
            layoutDecorated(view,
                    cell.left - offsetX + getPaddingLeft(), cell.top - offsetY + getPaddingTop(),
                    cell.right - offsetX + getPaddingLeft(), cell.bottom - offsetY + getPaddingTop());
        }
        recycleScrap(recycler);
    }

    public final void recycleScrap(RecyclerView.Recycler recycler) {
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    public final int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(maxScrollOffset(), scrollOffset + delta));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        if (consumed != 0) {
            fill(recycler);
        }
        return consumed;
    }

    /**
     * When a scroll stops between pages, scrolls on to the nearest page; on a page, reports it.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageLength() <= 0) {
            return;
        }
        int nearest = Math.round(scrollOffset / (float) pageLength());
        int distance = nearest * pageLength() - scrollOffset;
        if (distance != 0 && recyclerView != null) {
            if (orientation == HORIZONTAL) {
                recyclerView.smoothScrollBy(distance, 0);
            } else {
                recyclerView.smoothScrollBy(0, distance);
            }
        } else {
            dispatchPages();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        scrollOffset = Math.min(maxScrollOffset(), (position / onePageSize) * pageLength());
        requestLayout();
    }

    /**
     * Tells the listener the page count and the page nearest the offset when either has changed.
     */
    public final void dispatchPages() {
        int count = totalPages();
        if (count != pageCount) {
            pageCount = count;
            if (pageListener != null) {
                pageListener.onPageCountChanged(count);
            }
        }
        int page = pageLength() <= 0 ? 0 : Math.round(scrollOffset / (float) pageLength());
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelected(page);
            }
        }
    }
}
