package com.caldador.library.rvlib.interfaces;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener that calls onScrollBottom when a downward scroll reaches the end of the list.
 */
public abstract class OnScrollBottomListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onScrollBottom();
        }
    }

    public abstract void onScrollBottom();
}
