/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener, which no registry reached here serves.
 * SmartRefreshLayout calls it when a pull-up at the end of the content is released far enough.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
