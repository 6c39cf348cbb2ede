package com.caldador.library.rvlib.interfaces;

import android.support.v7.widget.RecyclerView;

/**
 * 列表滑到底部（不能再往下滚）时回调 onScrollBottom
 */
public abstract class OnScrollBottomListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onScrollBottom();
        }
    }

    public abstract void onScrollBottom();
}
